package unnamed;

/** A channel that metric data is handed to; bound by the app when a metric is enabled. */
public interface DataChannel {
}
