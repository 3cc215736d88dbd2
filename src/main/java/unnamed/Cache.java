package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A small in-memory cache that keeps the most recently used maxSize entries and drops the least
 * recently used one beyond that.
 */
public final class Cache<K, V> {
    private final int maxSize;
    private final LinkedHashMap<K, V> entries;

    public Cache(int maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > Cache.this.maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return this.entries.get(key);
    }

    public synchronized void put(K key, V value) {
        this.entries.put(key, value);
    }

    public synchronized void remove(K key) {
        this.entries.remove(key);
    }

    public synchronized void clear() {
        this.entries.clear();
    }
}
