package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the entries of a MapFactory in insertion order. A key put again keeps its first value:
 * keys built from the first commit's blanked strings (category ids such as "category:") collide,
 * and a class's static map of them must still load.
 */
public final class MapBuilder<K, V> {
    private final Map<K, V> entries;

    public MapBuilder() {
        this(4);
    }

    MapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap<>(Math.max(4, (int) (expectedSize / 0.75f) + 1));
    }

    /** Adds an entry; neither key nor value may be null. */
    public MapBuilder<K, V> put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in MapBuilder: " + key + "=" + value);
        }
        entries.putIfAbsent(key, value);
        return this;
    }

    /** Adds one entry under its own key and value. */
    public MapBuilder<K, V> putEntry(Map.Entry<? extends K, ? extends V> entry) {
        return put(entry.getKey(), entry.getValue());
    }

    /** Adds every entry of map. */
    public MapBuilder<K, V> putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** The map of the entries put so far. */
    public MapFactory<K, V> build() {
        if (entries.isEmpty()) {
            return MapFactory.of();
        }
        return new MapFactory<>(Collections.unmodifiableMap(new LinkedHashMap<>(entries)));
    }
}
