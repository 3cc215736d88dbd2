package unnamed;

/**
 * A component binding (see Provider) whose value may be missing: optional() gives it as an
 * OptionalValue, absent when the binding makes null.
 */
public interface SessionSupplier<T> extends Provider<T> {

    default OptionalValue<T> optional() {
        return OptionalValue.fromNullable(get());
    }
}
