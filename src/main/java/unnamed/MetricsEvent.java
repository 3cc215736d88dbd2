package unnamed;

/**
 * One network metric event, queued by the metrics recorder until a batch is sent. The recorder
 * fills in the process snapshot and the network type (a NetworkTypeMapper value, never 0) when it
 * queues the event.
 */
public final class MetricsEvent {
    public ProcessInfo processInfo;
    public int networkType;
}
