package unnamed;

/**
 * A hand-written binding of the component. It is a DelegateProvider, so the component can keep it
 * in its DelegateProvider fields. Implementations make their value in one of get(), provide() or
 * create(); the other two call it (each default calls the next: create, get, provide, create), so
 * an implementation must override at least one.
 */
public interface Provider<T> extends DelegateProvider<T> {

    @Override
    default T create() {
        return get();
    }

    @Override
    default T get() {
        return provide();
    }

    @Override
    default T provide() {
        return create();
    }
}
