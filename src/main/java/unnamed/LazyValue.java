package unnamed;

/**
 * A value made on first use by its provider and kept: every later get() returns the same
 * instance. Thread-safe; the provider runs at most once.
 */
public final class LazyValue<T> implements Provider<T> {
    private static final Object UNSET = new Object();

    private volatile javax.inject.Provider<T> provider;
    private volatile Object instance = UNSET;

    public LazyValue(javax.inject.Provider<T> provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        this.provider = provider;
    }

    /** provider itself when it is already a LazyValue, else a LazyValue over it. */
    @SuppressWarnings("unchecked")
    public static <T> LazyValue<T> of(javax.inject.Provider<T> provider) {
        if (provider instanceof LazyValue) {
            return (LazyValue<T>) provider;
        }
        return new LazyValue<>(provider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
