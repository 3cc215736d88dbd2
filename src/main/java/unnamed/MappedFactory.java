package unnamed;

/**
 * The account's preference store (AppComponent's preferenceStore), made from the sync time
 * provider, the preferences and the config store.
 * The first commit has no class that makes this value, so get() reports the missing binding
 * instead of handing out a wrong object.
 */
public final class MappedFactory implements Factory {
    private final javax.inject.Provider[] providers;

    private MappedFactory(javax.inject.Provider... providers) {
        this.providers = providers;
    }

    public static MappedFactory create(javax.inject.Provider timeProvider, javax.inject.Provider preferences, javax.inject.Provider configStore) {
        return new MappedFactory(timeProvider, preferences, configStore);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No preference store class exists for MappedFactory");
    }
}
