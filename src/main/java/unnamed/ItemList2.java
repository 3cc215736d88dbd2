/*
 * Sorted map from long keys to values, kept in parallel arrays and searched by binary search over
 * the first size slots. remove only marks a slot. gc compacts the arrays when size(), keyAt() or
 * valueAt() is called, or when put finds the arrays full, so the indices those reads take count
 * only live entries.
 */
package unnamed;

import java.util.Arrays;

/**
 * A map from long keys to values kept as two sorted parallel arrays. Removal only marks the slot
 * DELETED and sets garbage; the arrays are compacted on the next read that needs indices.
 */
public final class ItemList2 {
    /** Marks a removed slot. */
    public static final Object DELETED = new Object();

    public boolean garbage;
    public long[] keys;
    public Object[] values;
    public int size;

    public ItemList2() {
        this(10);
    }

    public ItemList2(int initialCapacity) {
        // Capacity is at least one, because doubling in put would leave a zero-length array at
        // zero.
        keys = new long[Math.max(initialCapacity, 1)];
        values = new Object[keys.length];
    }

    private void gc() {
        int live = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != live) {
                    keys[live] = keys[i];
                    values[live] = value;
                    // The moved-from slot is nulled so that the array keeps no second reference to
                    // the value.
                    values[i] = null;
                }
                live++;
            }
        }
        garbage = false;
        size = live;
    }

    public Object get(long key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        // The search still finds a removed key until gc runs, so its DELETED slot must read as
        // null.
        return i < 0 || values[i] == DELETED ? null : values[i];
    }

    public void put(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // Worked example: with keys [10, 20, 30], putting 25 makes the search return -3, and ~(-3)
        // = 2 places 25 after 20.
        i = ~i;
        // A DELETED slot at the insertion point can take the new key without breaking order,
        // because its key is the first one above the new key.
        if (i < size && values[i] == DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        // gc runs here only when it would spare a grow. It moves entries, so the insertion point
        // has to be searched again.
        if (garbage && size >= keys.length) {
            gc();
            i = ~Arrays.binarySearch(keys, 0, size, key);
        }
        if (size >= keys.length) {
            int capacity = keys.length * 2;
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void remove(long key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0 && values[i] != DELETED) {
            values[i] = DELETED;
            garbage = true;
        }
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    public long keyAt(int index) {
        if (garbage) {
            gc();
        }
        return keys[index];
    }

    public Object valueAt(int index) {
        if (garbage) {
            gc();
        }
        return values[index];
    }

    public void clear() {
        Arrays.fill(values, 0, size, null);
        size = 0;
        garbage = false;
    }
}
