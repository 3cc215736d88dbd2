package unnamed;

/** What the account sync manager loads all accounts' data for (AccountSyncManager.loadAll). */
public interface ProfileLoaderInput {
}
