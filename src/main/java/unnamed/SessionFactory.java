package unnamed;

/**
 * The account's sync session data source (AppComponent's sessionDataSource and createDataSource):
 * made from the session's feature gate (a SyncUrlHolder), the settings or config store, the feature
 * flags or id key, and the event source. The first commit has no class that makes this value, so
 * get() and newInstance report the missing binding instead of handing out a wrong object.
 */
public final class SessionFactory implements Factory {
    private final javax.inject.Provider[] providers;

    private SessionFactory(javax.inject.Provider... providers) {
        this.providers = providers;
    }

    public static SessionFactory create(javax.inject.Provider featureGate, javax.inject.Provider settingsStore,
            javax.inject.Provider featureFlags, javax.inject.Provider eventSource) {
        return new SessionFactory(featureGate, settingsStore, featureFlags, eventSource);
    }

    /** The data source itself, over featureGate, with the config store and id key at hand. */
    public static Object newInstance(SyncUrlHolder featureGate, Object configStore, Object idKey,
            javax.inject.Provider eventSource) {
        throw new IllegalStateException("No session data source class exists for SessionFactory");
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No session data source class exists for SessionFactory");
    }
}
