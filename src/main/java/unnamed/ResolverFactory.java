package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The accounts store of the sync engine (AppComponent's accountResolver, and the resolver of each
 * SyncUrlHolder): the stored accounts (ConfigHolderFactory's ConfigHolder over the data store the
 * listener holder gives), worked on with the background executor. The database, lightweight
 * executor, account source, cache and settings and the account's sync and task lists are bound
 * with it but not needed by the store.
 */
public final class ResolverFactory implements Factory {
    private final javax.inject.Provider[] providers;

    private ResolverFactory(javax.inject.Provider... providers) {
        this.providers = providers;
    }

    public static ResolverFactory create(javax.inject.Provider database, javax.inject.Provider listenerHolder,
            javax.inject.Provider lightweightExecutor, javax.inject.Provider backgroundExecutor,
            javax.inject.Provider accountSource, javax.inject.Provider accountCache,
            javax.inject.Provider accountSettings, javax.inject.Provider syncList, javax.inject.Provider taskList) {
        return new ResolverFactory(database, listenerHolder, lightweightExecutor, backgroundExecutor, accountSource,
                accountCache, accountSettings, syncList, taskList);
    }

    /** The store itself, from values already at hand and the account providers. */
    public static Object newInstance(ListenerHolder listenerHolder, ListeningExecutorService lightweightExecutor,
            ListeningExecutorService backgroundExecutor, javax.inject.Provider accountSource,
            javax.inject.Provider accountCache, javax.inject.Provider accountSettings,
            javax.inject.Provider syncList, javax.inject.Provider taskList) {
        return ConfigHolderFactory.create(listenerHolder, backgroundExecutor);
    }

    @Override
    public Object get() {
        return newInstance((ListenerHolder) providers[1].get(), (ListeningExecutorService) providers[2].get(),
                (ListeningExecutorService) providers[3].get(), providers[4], providers[5], providers[6], providers[7],
                providers[8]);
    }
}
