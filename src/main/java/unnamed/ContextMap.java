package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The values a call carries, by ContextKey. It never changes: put() gives a new map with the
 * entry added (or replaced).
 */
public final class ContextMap {
    public static final ContextMap EMPTY = new ContextMap(Collections.emptyMap());

    private final Map<ContextKey, Object> values;

    private ContextMap(Map<ContextKey, Object> values) {
        this.values = values;
    }

    /** The value under key, or key's default when it is not set. */
    public Object get(ContextKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }

    public ContextMap put(ContextKey key, Object value) {
        Map<ContextKey, Object> copy = new IdentityHashMap<>(values);
        copy.put(key, value);
        return new ContextMap(Collections.unmodifiableMap(copy));
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
