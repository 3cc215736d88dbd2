package unnamed;

/**
 * How a sync controller runs: whether it is on and how long it waits between syncs. Once
 * stopped, results that still arrive are dropped.
 */
public final class SyncConfig {
    public final boolean enabled;
    public final long periodMillis;
    public volatile boolean stopped;

    public SyncConfig(boolean enabled, long periodMillis) {
        this.enabled = enabled;
        this.periodMillis = periodMillis;
    }
}
