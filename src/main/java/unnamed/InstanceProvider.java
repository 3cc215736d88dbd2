package unnamed;

/**
 * A DelegateProvider whose implementations build their value in get(); create() returns get().
 */
public interface InstanceProvider<T> extends DelegateProvider<T> {
    @Override
    T get();

    @Override
    default T create() {
        return get();
    }
}
