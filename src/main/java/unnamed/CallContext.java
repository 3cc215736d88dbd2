package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The options a call travels with, as an immutable map from key to value. with gives a new
 * context holding one more value; the one-argument form keys the value by its class.
 */
public final class CallContext {
    public static final CallContext EMPTY = new CallContext(Collections.emptyMap());

    private final Map<Object, Object> values;

    private CallContext(Map<Object, Object> values) {
        this.values = values;
    }

    /** The value under key, or null. */
    public Object get(Object key) {
        return this.values.get(key);
    }

    public CallContext with(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(this.values);
        copy.put(key, value);
        return new CallContext(Collections.unmodifiableMap(copy));
    }

    public CallContext with(Object value) {
        return with(value.getClass(), value);
    }

    @Override
    public String toString() {
        return "CallContext" + this.values;
    }
}
