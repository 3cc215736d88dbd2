package unnamed;

/** A source of one value, asked for with get(). */
public interface ValueSource<T> {
    T get();
}
