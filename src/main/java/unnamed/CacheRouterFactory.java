package unnamed;

/**
 * The account's cache router (AppComponent's cacheRouter, the timestamp source of its flag
 * manager), made from the session data source, the preference store and the account manager: a
 * part of tiktok's sync engine, which is not in this build (AccountSyncPart).
 */
public final class CacheRouterFactory implements Factory {
    private final javax.inject.Provider[] providers;

    private CacheRouterFactory(javax.inject.Provider... providers) {
        this.providers = providers;
    }

    public static CacheRouterFactory create(javax.inject.Provider sessionDataSource, javax.inject.Provider preferenceStore, javax.inject.Provider accountManager) {
        return new CacheRouterFactory(sessionDataSource, preferenceStore, accountManager);
    }

    @Override
    public Object get() {
        return new AccountSyncPart("cache router", providers);
    }
}
