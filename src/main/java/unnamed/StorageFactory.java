package unnamed;

/**
 * The account's sync storage binding (AppComponent's connectionManager), made from the sync
 * registry, the lightweight executor and the sync clock. DependencyFactory2 kind 13 wraps its Holder
 * for the account's sync list. The storage is a part of tiktok's sync engine, which is not in this
 * build (AccountSyncPart).
 */
public final class StorageFactory implements HolderProvider {
    public final javax.inject.Provider registry;
    public final javax.inject.Provider executor;
    public final javax.inject.Provider clock;

    private StorageFactory(javax.inject.Provider registry, javax.inject.Provider executor, javax.inject.Provider clock) {
        this.registry = registry;
        this.executor = executor;
        this.clock = clock;
    }

    public static StorageFactory create(javax.inject.Provider registry, javax.inject.Provider executor, javax.inject.Provider clock) {
        return new StorageFactory(registry, executor, clock);
    }

    @Override
    public Holder create() {
        return new Holder(new AccountSyncPart("sync storage", registry, executor, clock));
    }
}
