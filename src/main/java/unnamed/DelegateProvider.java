package unnamed;

import javax.inject.Provider;

/**
 * A javax.inject.Provider whose implementations build their value in create(). get() and the
 * older provide() both return create(); nothing is cached here.
 */
public interface DelegateProvider<T> extends Provider<T> {
    T create();

    @Override
    default T get() {
        return create();
    }

    default T provide() {
        return get();
    }
}
