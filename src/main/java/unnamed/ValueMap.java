package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A read-only map of values by key that gives a default value, when one is set, for keys it does
 * not hold.
 */
public final class ValueMap extends AbstractMap<Object, Object> {
    private final OptionalValue defaultValue;
    private final Map<Object, Object> values;

    public ValueMap(OptionalValue defaultValue, Map values) {
        this.defaultValue = defaultValue;
        this.values = Collections.unmodifiableMap(values);
    }

    @Override
    public Object get(Object key) {
        Object value = values.get(key);
        if (value == null && defaultValue.isPresent()) {
            return defaultValue.get();
        }
        return value;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return values.entrySet();
    }
}
