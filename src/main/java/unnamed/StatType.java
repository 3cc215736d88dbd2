package unnamed;

/** The kinds of named HealthStats entries a StatDescriber rewrites. */
public enum StatType {
  WAKELOCK,
  SYNC,
  JOB,
  SENSOR,
}
