/*
 * Answers every query of an empty optional: isPresent is false, get throws, or returns the given
 * default, orNull returns null, and transform returns the absent instance without calling the
 * function.
 */
package unnamed;

import com.google.common.base.Function;

/** The OptionalValue that holds nothing; INSTANCE and ABSENT are the same shared object. */
public final class AbsentOptional extends OptionalValue<Object> {
    public static final AbsentOptional INSTANCE = new AbsentOptional();
    public static final AbsentOptional ABSENT = INSTANCE;

    /**
     * Private, so INSTANCE is the only object, which equals relies on.
     */
    private AbsentOptional() {
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final Object or(Object defaultValue) {
        // A null default is refused even though nothing is present, so or never returns null.
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        return defaultValue;
    }

    @Override
    public final Object orNull() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <V> OptionalValue<V> transform(Function<? super Object, V> function) {
        if (function == null) {
            throw new NullPointerException();
        }
        // The function is checked but never applied; the one instance stands for an absent value
        // of every type.
        return (OptionalValue<V>) (OptionalValue<?>) INSTANCE;
    }

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final int hashCode() {
        return 0x79a31aac;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
