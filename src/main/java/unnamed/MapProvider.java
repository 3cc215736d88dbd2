package unnamed;

/**
 * A provider of one fixed instance, given when the component is built. The component code reads
 * the instance back under several names (value, instance, optionalValue, delegate, digests); all of
 * them are the same object.
 */
public class MapProvider<T> implements DelegateProvider<T> {
    public final T value;
    public final T instance;
    public final T optionalValue;
    public final T delegate;
    public final T digests;

    protected MapProvider(T value) {
        this.value = value;
        this.instance = value;
        this.optionalValue = value;
        this.delegate = value;
        this.digests = value;
    }

    /** A provider of instance, which must not be null. */
    public static <T> MapProvider<T> create(T instance) {
        return new MapProvider<>(Validation.checkNotNull(instance, "instance cannot be null"));
    }

    /** Same as create(instance). */
    public static <T> MapProvider<T> of(T instance) {
        return create(instance);
    }

    @Override
    public T create() {
        return value;
    }
}
