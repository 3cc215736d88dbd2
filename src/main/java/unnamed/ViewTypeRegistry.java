package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives each kind of list item (a binder or the item's class) a stable view type, in the order they
 * are first seen: 0, 1, 2...; keyOf gives the kind back for a view type.
 */
public final class ViewTypeRegistry {
    private final Map<Object, Integer> types = new HashMap<>();
    private final List<Object> keys = new ArrayList<>();

    public synchronized int viewTypeOf(Object key) {
        Integer type = types.get(key);
        if (type == null) {
            type = keys.size();
            types.put(key, type);
            keys.add(key);
        }
        return type;
    }

    public synchronized Object keyOf(int viewType) {
        return keys.get(viewType);
    }

    public synchronized int size() {
        return keys.size();
    }
}
