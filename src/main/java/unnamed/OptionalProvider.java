package unnamed;

/**
 * Provides an optional binding: present when something is bound, absent otherwise. An
 * implementation makes the value in get(); the other getters are the same value under the names
 * callers use.
 */
public interface OptionalProvider<T> extends Provider<OptionalValue<T>> {
    @Override
    OptionalValue<T> get();

    default OptionalValue<T> getOptional() {
        return get();
    }

    default OptionalValue<T> optionalValue() {
        return get();
    }

    default OptionalValue<T> optional() {
        return get();
    }
}
