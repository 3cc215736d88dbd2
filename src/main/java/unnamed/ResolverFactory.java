package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The account resolver of the sync engine (AppComponent's accountResolver, and the resolver of
 * each SyncUrlHolder): made from the database, the listener holder, the lightweight and background
 * executors, the account source, cache and settings, and the account's sync and task lists. The
 * first commit has no class that makes this value, so get() and newInstance report the missing
 * binding instead of handing out a wrong object.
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

    /** The resolver itself, from values already at hand and the account providers. */
    public static Object newInstance(ListenerHolder listenerHolder, ListeningExecutorService lightweightExecutor,
            ListeningExecutorService backgroundExecutor, javax.inject.Provider accountSource,
            javax.inject.Provider accountCache, javax.inject.Provider accountSettings,
            javax.inject.Provider syncList, javax.inject.Provider taskList) {
        throw new IllegalStateException("No account resolver class exists for ResolverFactory");
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No account resolver class exists for ResolverFactory");
    }
}
