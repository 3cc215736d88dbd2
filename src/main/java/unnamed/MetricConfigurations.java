package unnamed;

/** The settings of one kind of performance metric: whether it is collected, and how often. */
public interface MetricConfigurations {
    boolean isEnabled();

    /** At most this many events of the metric are recorded. */
    int maxEvents();
}
