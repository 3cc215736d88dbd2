package unnamed;

/** Schedules the periodic configuration sync that a ConfigurationUpdater is built with. */
public interface SyncScheduler {
}
