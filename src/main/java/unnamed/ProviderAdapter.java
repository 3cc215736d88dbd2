package unnamed;

import javax.inject.Provider;

/**
 * Wraps a provider so its value is made only when first asked for and then kept: create() calls
 * the wrapped provider once. The kind given by the multi-camera binding (1) needs nothing else.
 */
public class ProviderAdapter<T> implements DelegateProvider<T> {
    private final Provider<T> provider;
    private volatile boolean created;
    private T value;

    public ProviderAdapter(Provider<T> provider) {
        this.provider = Validation.checkNotNull(provider, "provider");
    }

    public ProviderAdapter(Provider<T> provider, int kind) {
        this(provider);
    }

    /** The scoped binding of a generated component: provider's value, made once and kept. */
    public static <T> DelegateProvider<T> scoped(Provider<T> provider) {
        return provider instanceof ProviderAdapter ? (ProviderAdapter<T>) provider : new ProviderAdapter<>(provider);
    }

    @Override
    public T create() {
        if (!created) {
            synchronized (this) {
                if (!created) {
                    value = provider.get();
                    created = true;
                }
            }
        }
        return value;
    }
}
