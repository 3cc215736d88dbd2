package unnamed;

/** The streamz client the OneGoogle counters and timers are made from (ValueProvider kinds 4-14). */
public final class MetricsHolder {
    public final MetricsClient client;

    public MetricsHolder(MetricsClient client) {
        this.client = client;
    }
}
