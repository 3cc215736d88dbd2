package unnamed;

import java.util.Objects;

/**
 * Extra routing data a call carries in its context under KEY (the tenant's binding). Calls with
 * equal extras share cached channel credentials.
 */
public final class ExtrasKey {
    /** The context key the extras are stored under. */
    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "ExtrasKey.KEY";
        }
    };

    public final Object value;

    public ExtrasKey(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ExtrasKey && Objects.equals(((ExtrasKey) obj).value, value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ExtrasKey{" + value + "}";
    }
}
