package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map that keeps its entries in insertion order and refuses null keys and values, in
 * the shape of Guava's ImmutableMap. Built with a MapBuilder (builder() and its sized variants), or
 * with of(...) and copyOf(map).
 */
public class MapFactory<K, V> extends AbstractMap<K, V> {
    private static final MapFactory EMPTY = new MapFactory(Collections.emptyMap());

    /** The entries, unmodifiable. */
    public final Map<K, V> map;

    MapFactory(Map<K, V> entries) {
        this.map = entries;
    }

    public static <K, V> MapBuilder<K, V> builder() {
        return new MapBuilder<>();
    }

    /** Same as builder(). */
    public static <K, V> MapBuilder<K, V> newBuilder() {
        return builder();
    }

    /** A builder sized for expectedSize entries. */
    public static <K, V> MapBuilder<K, V> withExpectedSize(int expectedSize) {
        return new MapBuilder<>(expectedSize);
    }

    /** Same as withExpectedSize(expectedSize). */
    public static <K, V> MapBuilder<K, V> withCapacity(int expectedSize) {
        return withExpectedSize(expectedSize);
    }

    /** Same as withExpectedSize(expectedSize). */
    public static <K, V> MapBuilder<K, V> builderWithSize(int expectedSize) {
        return withExpectedSize(expectedSize);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> MapFactory<K, V> of() {
        return (MapFactory<K, V>) EMPTY;
    }

    public static <K, V> MapFactory<K, V> of(K k1, V v1) {
        return new MapBuilder<K, V>(1).put(k1, v1).build();
    }

    public static <K, V> MapFactory<K, V> of(K k1, V v1, K k2, V v2) {
        return new MapBuilder<K, V>(2).put(k1, v1).put(k2, v2).build();
    }

    public static <K, V> MapFactory<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
        return new MapBuilder<K, V>(3).put(k1, v1).put(k2, v2).put(k3, v3).build();
    }

    /** The same map when it already is a MapFactory, else an immutable copy of its entries. */
    @SuppressWarnings("unchecked")
    public static <K, V> MapFactory<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof MapFactory) {
            return (MapFactory<K, V>) map;
        }
        MapBuilder<K, V> builder = new MapBuilder<>(map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /** A read-only snapshot of this map's entries. */
    public final MapView<K, V> view() {
        return new MapView<>(this.map);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public final V get(Object key) {
        return map.get(key);
    }

    @Override
    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
