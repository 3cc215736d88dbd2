package unnamed;

/** Turns a batch of network metric events into the payload a background task sends. */
public interface MetricsSerializer {
    Object serialize(MetricsEvent[] events);
}
