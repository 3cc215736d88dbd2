/*
 * Stores values by name in a HashMap; put overwrites any earlier value for that name and returns
 * the map, so calls can be chained.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Named parameters, such as those of a session. */
public final class ParamMap {
    private final Map<String, Object> values = new HashMap<>();

    public final Object get(String name) {
        return values.get(name);
    }

    public final ParamMap put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    /**
     * Tells an absent name apart from a name mapped to null, since get returns null for both.
     */
    public final boolean contains(String name) {
        return values.containsKey(name);
    }
}
