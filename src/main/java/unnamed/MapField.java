package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field's map. Like a repeated field's list it is frozen when its message is built or
 * parsed; a builder swaps a frozen map for mutableCopy() before writing to it. EMPTY (a) is the
 * frozen empty map map fields start with.
 */
public final class MapField<K, V> extends LinkedHashMap<K, V> {
    @SuppressWarnings("rawtypes")
    public static final MapField EMPTY = new MapField<>();
    /** The name the generated messages use for EMPTY. */
    @SuppressWarnings("rawtypes")
    public static final MapField a = EMPTY;

    static {
        EMPTY.makeImmutable();
    }

    /** Whether the map may still be written to. */
    public boolean isMutable = true;

    public MapField() {
    }

    private MapField(Map<K, V> map) {
        super(map);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> MapField<K, V> emptyMapField() {
        return (MapField<K, V>) EMPTY;
    }

    public boolean isMutable() {
        return isMutable;
    }

    public void makeImmutable() {
        isMutable = false;
    }

    /** A writable copy holding the same entries. */
    public MapField<K, V> mutableCopy() {
        return isEmpty() ? new MapField<>() : new MapField<>(this);
    }

    private void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        if (key == null || value == null) {
            throw new NullPointerException("Map fields hold no null keys or values");
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
