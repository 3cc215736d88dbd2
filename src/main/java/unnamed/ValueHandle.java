package unnamed;

/** Holds one value for a settings candidate. */
public final class ValueHandle<T> {
    public final T value;

    public ValueHandle(T value) {
        this.value = value;
    }
}
