package unnamed;

/**
 * Rewrites a named HealthStats entry (a wakelock, sync, job or sensor) into the form that is
 * reported, e.g. with its name hashed or cleared; returns the entry to keep.
 */
public interface StatDescriber {
  <T> T describe(StatType type, T stat);
}
