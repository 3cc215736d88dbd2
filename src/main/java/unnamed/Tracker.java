package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps track of objects by key so they are made once and found again. */
public final class Tracker {
    private final Map<Object, Object> entries = new HashMap<>();

    public final synchronized Object get(Object key) {
        return entries.get(key);
    }

    public final synchronized void put(Object key, Object value) {
        entries.put(key, value);
    }

    public final synchronized void clear() {
        entries.clear();
    }
}
