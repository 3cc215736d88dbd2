package unnamed;

import com.google.common.base.Supplier;

/** Asks delegate once, on the first get(), and gives that value from then on. */
public final class MemoizedSupplier<T> implements Supplier<T> {
    private Supplier<T> delegate;
    private volatile boolean initialized;
    private T value;

    public MemoizedSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                    // The delegate is not needed again.
                    delegate = null;
                }
            }
        }
        return value;
    }
}
