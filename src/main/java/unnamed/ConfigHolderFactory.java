/*
 * Dependency factory that makes a new ConfigHolder on every get call from a listener holder and a
 * listening executor supplied by its providers. The static create lets callers build one directly
 * from values they already have.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class ConfigHolderFactory implements Factory {
    private final DelegateProvider contextProvider;
    private final DelegateProvider outerProvider;
    private final DelegateProvider executorProvider;

    public ConfigHolderFactory(DelegateProvider delegateProvider, DelegateProvider delegateProvider2, DelegateProvider delegateProvider3) {
        this.contextProvider = delegateProvider;
        this.outerProvider = delegateProvider2;
        this.executorProvider = delegateProvider3;
    }

    public static ConfigHolder create(ListenerHolder listenerHolder, ListeningExecutorService executor) {
        return new ConfigHolder(listenerHolder, executor);
    }

    @Override
    public final ConfigHolder get() {
        ((ContextProvider) this.contextProvider).get();
        // The context provider is invoked first, but its value is not passed on; the other two
        // providers must yield a ListenerHolder and a ListeningExecutorService, or the casts
        // throw.
        return create((ListenerHolder) this.outerProvider.get(), (ListeningExecutorService) this.executorProvider.get());
    }
}
