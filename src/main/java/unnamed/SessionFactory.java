package unnamed;

/**
 * The account's stored record (AppComponent's sessionDataSource and createDataSource, the record
 * the wipeout item reads): a DeleteDocumentsPeer over the accounts store as the session's feature
 * binds it (ConfigHolder(ConfigHolder, FeatureMarker) from the SyncUrlHolder), the launcher (the
 * settings or config store), the ErrorUtils (the feature flags or id key) and the event source.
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

    /** The record itself, over featureGate, with the config store and id key at hand. */
    public static Object newInstance(SyncUrlHolder featureGate, Object configStore, Object idKey,
            javax.inject.Provider eventSource) {
        ConfigHolder accounts = new ConfigHolder((ConfigHolder) featureGate.resolver,
                (FeatureMarker) featureGate.sessionKey, null, null);
        return new DeleteDocumentsPeer(accounts, (FrameworkLauncher) configStore, (ErrorUtils) idKey,
                Providers.wrap(eventSource), null, null, null);
    }

    @Override
    public Object get() {
        return newInstance((SyncUrlHolder) providers[0].get(), providers[1].get(), providers[2].get(), providers[3]);
    }
}
