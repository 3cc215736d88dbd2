package unnamed;

/**
 * The service a sync controller reports its metrics to. Metrics are not collected in this app, so
 * there is nothing to report to.
 */
public final class MetricService {}
