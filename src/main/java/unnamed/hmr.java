package unnamed;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A set multimap kept as a map from key to the key's values (a) and a count of all values (b).
 * Callers may add to a and b directly, as long as they keep b equal to the number of values and
 * make each key's collection with a(). get() of a key with no values gives an empty collection
 * that is not written back.
 */
public class hmr<K, V> implements Multimap<K, V> {
    /** The values of each key; a key is present only while it has values. */
    public final Map<K, Collection<V>> a = new HashMap<>();
    /** The number of values under all keys. */
    public int b;

    /** A new, empty collection for one key's values. */
    public Collection<V> a() {
        return new LinkedHashSet<>();
    }

    @Override
    public int size() {
        return b;
    }

    @Override
    public boolean isEmpty() {
        return b == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return a.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        for (Collection<V> values : a.values()) {
            if (values.contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsEntry(Object key, Object value) {
        Collection<V> values = a.get(key);
        return values != null && values.contains(value);
    }

    @Override
    public boolean put(K key, V value) {
        Collection<V> values = a.get(key);
        if (values == null) {
            values = a();
            a.put(key, values);
        }
        if (values.add(value)) {
            b++;
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Object key, Object value) {
        Collection<V> values = a.get(key);
        if (values == null || !values.remove(value)) {
            return false;
        }
        b--;
        if (values.isEmpty()) {
            a.remove(key);
        }
        return true;
    }

    @Override
    public boolean putAll(K key, Iterable<? extends V> values) {
        boolean changed = false;
        for (V value : values) {
            changed |= put(key, value);
        }
        return changed;
    }

    @Override
    public boolean putAll(Multimap<? extends K, ? extends V> multimap) {
        boolean changed = false;
        for (Map.Entry<? extends K, ? extends V> entry : multimap.entries()) {
            changed |= put(entry.getKey(), entry.getValue());
        }
        return changed;
    }

    @Override
    public Collection<V> replaceValues(K key, Iterable<? extends V> values) {
        Collection<V> old = removeAll(key);
        putAll(key, values);
        return old;
    }

    @Override
    public Collection<V> removeAll(Object key) {
        Collection<V> values = a.remove(key);
        if (values == null) {
            return Collections.emptySet();
        }
        b -= values.size();
        return Collections.unmodifiableCollection(values);
    }

    @Override
    public void clear() {
        a.clear();
        b = 0;
    }

    @Override
    public Collection<V> get(K key) {
        Collection<V> values = a.get(key);
        return values != null ? values : a();
    }

    @Override
    public Set<K> keySet() {
        return Collections.unmodifiableSet(a.keySet());
    }

    @Override
    public Multiset<K> keys() {
        Multiset<K> keys = HashMultiset.create();
        for (Map.Entry<K, Collection<V>> entry : a.entrySet()) {
            keys.add(entry.getKey(), entry.getValue().size());
        }
        return keys;
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>(b);
        for (Collection<V> collection : a.values()) {
            values.addAll(collection);
        }
        return Collections.unmodifiableList(values);
    }

    @Override
    public Collection<Map.Entry<K, V>> entries() {
        List<Map.Entry<K, V>> entries = new ArrayList<>(b);
        for (Map.Entry<K, Collection<V>> entry : a.entrySet()) {
            for (V value : entry.getValue()) {
                entries.add(new java.util.AbstractMap.SimpleImmutableEntry<>(entry.getKey(), value));
            }
        }
        return Collections.unmodifiableList(entries);
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return Collections.unmodifiableMap(a);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof Multimap && asMap().equals(((Multimap<?, ?>) obj).asMap()));
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
