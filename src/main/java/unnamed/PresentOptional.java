/*
 * The present case of OptionalValue: get, or and orNull all return the stored value. transform
 * applies a function to that value and wraps the result in a new PresentOptional.
 */
package unnamed;

import com.google.common.base.Function;

/** An OptionalValue that holds a non-null value; callers that know it is present read value. */
public final class PresentOptional<T> extends OptionalValue<T> {
    public final T value;

    PresentOptional(T value) {
        this.value = value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final T or(T defaultValue) {
        // The default is never used here, but null is still rejected, so or(null) fails even when
        // a value is present.
        if (defaultValue == null) {
            throw new NullPointerException("use orNull() instead of or(null)");
        }
        return this.value;
    }

    @Override
    public final T orNull() {
        return this.value;
    }

    @Override
    public final <V> OptionalValue<V> transform(Function<? super T, V> function) {
        V result = function.apply(this.value);
        // A function that returns null makes transform throw rather than give an absent result.
        if (result == null) {
            throw new NullPointerException("the Function passed to OptionalValue.transform() must not return null.");
        }
        return new PresentOptional<>(result);
    }

    @Override
    public final boolean equals(Object object) {
        // Only a PresentOptional with an equal value matches, never an absent one.
        if (object instanceof PresentOptional) {
            return this.value.equals(((PresentOptional<?>) object).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0x598df91c + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
