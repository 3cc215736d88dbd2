package unnamed;

import javax.inject.Provider;

/**
 * Provides an optional binding: present with the wrapped provider's value when there is a
 * provider, absent otherwise.
 */
public class OptionalFactory<T> implements DelegateProvider<OptionalValue<T>> {
    private final Provider<T> delegate;

    public OptionalFactory(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /** An optional binding that is never present. */
    public static <T> OptionalFactory<T> absent() {
        return new OptionalFactory<>(null);
    }

    public OptionalValue<T> getOptional() {
        return delegate == null ? OptionalValue.absent() : OptionalValue.of(delegate.get());
    }

    @Override
    public OptionalValue<T> create() {
        return getOptional();
    }
}
