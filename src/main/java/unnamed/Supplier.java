package unnamed;

/** A source of values. */
public interface Supplier<T> {
    T get();

    /** A supplier that asks delegate once, on the first get(), and then returns that value. */
    static <T> Supplier<T> of(Supplier<T> delegate) {
        return new Supplier<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
