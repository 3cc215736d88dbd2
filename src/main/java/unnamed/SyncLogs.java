package unnamed;

/** The logger of the sync jobs run as synclets (the account wipeout synclet). */
public final class SyncLogs {
    public static final Logger5 LOGGER = Logger5.forClass("com/google/apps/tiktok/storage/wipeout/WipeoutSynclet");

    private SyncLogs() {
    }
}
