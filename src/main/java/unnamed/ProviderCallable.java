/*
 * A Callable that calls get() on its DelegateProvider each time it is called, so every call can
 * yield a new value; any kind other than 0 throws IllegalStateException, but only when call()
 * runs.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Kind 0: gives what the provider makes, each time it is called. */
public final class ProviderCallable implements Callable {
    private final DelegateProvider provider;
    private final int kind;

    public ProviderCallable(DelegateProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return provider.get();
            default:
                throw new IllegalStateException("Unknown ProviderCallable kind " + kind);
        }
    }
}
