package unnamed;

/**
 * The account's cache router (AppComponent's cacheRouter, the timestamp source of its task
 * registry), made from the session data source, the preference store and the account manager.
 * The first commit has no class that makes this value, so get() reports the missing binding
 * instead of handing out a wrong object.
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
        throw new IllegalStateException("No cache router class exists for CacheRouterFactory");
    }
}
