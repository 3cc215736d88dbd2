package unnamed;

/** How a sync controller runs: whether it is on and how long it waits between syncs. */
public final class SyncConfig {
    public final boolean enabled;
    public final long periodMillis;

    public SyncConfig(boolean enabled, long periodMillis) {
        this.enabled = enabled;
        this.periodMillis = periodMillis;
    }
}
