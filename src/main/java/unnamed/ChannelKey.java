/*
 * Equality and hashing cover the same three fields, compared with Objects.equals and Objects.hash,
 * so any field may be null and two keys built from equal parts are interchangeable as map keys.
 */
package unnamed;

import java.util.Objects;

/** The key per-channel credentials are cached under: tenant, tenant binding and method name. */
public final class ChannelKey {
    public final String tenant;
    public final Object binding;
    public final String methodName;

    public ChannelKey(String tenant, Object binding, String methodName) {
        this.tenant = tenant;
        this.binding = binding;
        this.methodName = methodName;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument or any other class fails here; because the class is final, no subclass
        // can make equality one-sided.
        if (!(o instanceof ChannelKey)) {
            return false;
        }
        ChannelKey other = (ChannelKey) o;
        return Objects.equals(this.tenant, other.tenant) && Objects.equals(this.binding, other.binding)
                && Objects.equals(this.methodName, other.methodName);
    }

    @Override
    public int hashCode() {
        // Must hash exactly the fields equals compares, or equal keys could land in different
        // buckets.
        return Objects.hash(this.tenant, this.binding, this.methodName);
    }

    @Override
    public String toString() {
        return "ChannelKey{" + this.tenant + ", " + this.binding + ", " + this.methodName + "}";
    }
}
