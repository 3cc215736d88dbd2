/*
 * A growable array list of repeated-field values that can be frozen: every write first checks the
 * mutable flag and throws UnsupportedOperationException once it is off. Elements occupy array
 * slots 0 to size-1, and the array grows by half plus one when full. Each write bumps
 * AbstractList's modCount, so iterators fail fast if the list changes under them. The single
 * frozen EMPTY_LIST is shared by every emptyList() call.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

/** The array-backed ProtobufList. EMPTY_LIST is the frozen empty list repeated fields start with. */
public final class ProtobufArrayList<E> extends AbstractList<E> implements ProtobufList<E> {
    @SuppressWarnings("rawtypes")
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList<>(new Object[0], 0, false);
    /** Other names the generated messages use for EMPTY_LIST. */
    @SuppressWarnings("rawtypes")
    public static final ProtobufArrayList EMPTY = EMPTY_LIST;
    @SuppressWarnings("rawtypes")
    public static final ProtobufArrayList b = EMPTY_LIST;

    /**
     * Capacity may exceed size; slots from size upward hold null.
     */
    private E[] array;
    private int size;
    private boolean isMutable;

    @SuppressWarnings("unchecked")
    public static <E> ProtobufArrayList<E> emptyList() {
        // Every caller gets this same frozen instance, so a writer must take
        // mutableCopyWithCapacity first.
        return (ProtobufArrayList<E>) EMPTY_LIST;
    }

    @SuppressWarnings("unchecked")
    public ProtobufArrayList() {
        // A fresh writable list starts with room for ten elements.
        this((E[]) new Object[10], 0, true);
    }

    private ProtobufArrayList(E[] array, int size, boolean isMutable) {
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
    public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // At least one slot is always allocated: copying EMPTY_LIST with capacity 0 gives an array
        // of length 1.
        return new ProtobufArrayList<>(Arrays.copyOf(array, Math.max(capacity, 1)), size, true);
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
    public E get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(E element) {
        ensureIsMutable();
        if (size == array.length) {
            // Growth is size*3/2+1: a full array of 10 becomes 16, and an empty one of length 0
            // becomes 1.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        array[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        // Unlike get, index == size is allowed here and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        // Shifts elements index to size-1 one slot right to open the gap.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        // Checked up front because super.addAll never calls add for an empty collection, so a
        // frozen list would otherwise let that call through.
        ensureIsMutable();
        return super.addAll(collection);
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E old = array[index];
        array[index] = element;
        modCount++;
        return old;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        E old = array[index];
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        // Clearing the freed last slot keeps the array from holding on to the removed element.
        array[--size] = null;
        modCount++;
        return old;
    }
}
