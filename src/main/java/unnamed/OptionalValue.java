package unnamed;

import com.google.common.base.Function;

/**
 * An immutable reference that either holds a non-null value (PresentOptional) or holds nothing
 * (AbsentOptional.INSTANCE), in the shape of Guava's Optional.
 */
public abstract class OptionalValue<T> {

    protected OptionalValue() {
    }

    /** The shared empty instance. */
    @SuppressWarnings("unchecked")
    public static <T> OptionalValue<T> absent() {
        return (OptionalValue<T>) AbsentOptional.INSTANCE;
    }

    /** Holds value, which must not be null. */
    public static <T> OptionalValue<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new PresentOptional<>(value);
    }

    /** Holds value when it is not null, else the empty instance. */
    public static <T> OptionalValue<T> fromNullable(T value) {
        return value == null ? absent() : new PresentOptional<>(value);
    }

    /** Throws IllegalArgumentException when expression is false. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public abstract boolean isPresent();

    /** The held value; throws IllegalStateException when there is none. */
    public abstract T get();

    /** The held value, or defaultValue (which must not be null) when there is none. */
    public abstract T or(T defaultValue);

    /** Same as or(defaultValue). */
    public final T orDefault(T defaultValue) {
        return or(defaultValue);
    }

    /** Same as or(defaultValue). */
    public final T orElse(T defaultValue) {
        return or(defaultValue);
    }

    /** The held value, or null when there is none. */
    public abstract T orNull();

    /**
     * The function's result for the held value (it must not return null), or the empty instance
     * when there is none.
     */
    public abstract <V> OptionalValue<V> transform(Function<? super T, V> function);

    @Override
    public abstract boolean equals(Object object);

    @Override
    public abstract int hashCode();
}
