package unnamed;

/**
 * The account's preference store (AppComponent's preferenceStore), made from the sync time
 * provider, the preferences and the config store: a part of tiktok's sync engine, which is not in
 * this build (AccountSyncPart).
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
        return new AccountSyncPart("preference store", providers);
    }
}
