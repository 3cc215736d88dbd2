/*
 * A growable int array exposed both as a List<Integer> and as an IntList. Callers append with
 * addInt and read with getInt. After makeImmutable, add, set and remove throw
 * UnsupportedOperationException, and mutableCopyWithCapacity is the way to get an editable list
 * back from a frozen one such as EMPTY.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

/** The int-array-backed IntList of repeated int and enum fields. */
public final class IntArrayList extends AbstractList<Integer> implements IntList {
    /** The frozen empty list repeated int fields start with. */
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0, false);

    private int[] array;
    /**
     * Only the first size slots of array are elements; the capacity can be larger.
     */
    private int size;
    private boolean isMutable;

    public IntArrayList() {
        this(new int[10], 0, true);
    }

    private IntArrayList(int[] array, int size, boolean isMutable) {
        this.array = array;
        this.size = size;
        this.isMutable = isMutable;
    }

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    @Override
    public IntArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Copying to at least one slot keeps room to grow; a capacity below size throws, e.g. size
        // 3 with capacity 2.
        return new IntArrayList(Arrays.copyOf(array, Math.max(capacity, 1)), size, true);
    }

    private void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public int getInt(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public Integer get(int index) {
        return getInt(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void addInt(int value) {
        add(size, value);
    }

    @Override
    public void add(int index, Integer element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // Grows by half plus one: a full 10-slot array becomes 16, then 25.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        // Shifts the tail right by one slot; for an append (index == size) nothing moves.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends Integer> collection) {
        // Checked up front so a frozen list throws even for an empty collection; super.addAll then
        // adds each element through add(int, Integer).
        ensureIsMutable();
        return super.addAll(collection);
    }

    @Override
    public int setInt(int index, int value) {
        ensureIsMutable();
        checkIndex(index);
        int old = array[index];
        array[index] = value;
        modCount++;
        return old;
    }

    @Override
    public Integer set(int index, Integer element) {
        return setInt(index, element);
    }

    @Override
    public Integer remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        int old = array[index];
        // The last old slot keeps a stale value, which now lies past size.
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return old;
    }
}
