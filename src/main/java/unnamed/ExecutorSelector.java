/*
 * Dependency factory that chooses between two executor providers on every get call, based on an
 * optional Boolean flag read from a MapProvider. Whichever provider is chosen, the result is
 * checked so that callers never receive a null ListeningExecutorService.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class ExecutorSelector implements Factory {
    private final DelegateProvider defaultProvider;
    private final DelegateProvider outerProvider;
    private final DelegateProvider flagProvider;

    public ExecutorSelector(DelegateProvider delegateProvider, DelegateProvider delegateProvider2, DelegateProvider delegateProvider3) {
        this.defaultProvider = delegateProvider;
        this.outerProvider = delegateProvider2;
        this.flagProvider = delegateProvider3;
    }

    /** Uses outerProvider when the optional flag is present and true, else defaultProvider. */
    @Override
    public final ListeningExecutorService get() {
        DelegateProvider delegateProvider;
        DelegateProvider delegateProvider2 = this.defaultProvider;
        delegateProvider = this.outerProvider;
        Object obj = ((MapProvider) this.flagProvider).instance;
        // For example, an absent flag or a present false selects defaultProvider, and only a
        // present true selects outerProvider; only the chosen provider is called, and a flag that
        // is not a Boolean fails the cast.
        ListeningExecutorService listeningExecutor = (ListeningExecutorService) (((OptionalValue) obj).isPresent() && ((Boolean) ((OptionalValue) obj).get()).booleanValue() ? delegateProvider.get() : delegateProvider2.get());
        // Throws NullPointerException if the chosen provider returned null, rather than handing
        // null to callers.
        Preconditions.checkNotNull(listeningExecutor);
        return listeningExecutor;
    }
}
