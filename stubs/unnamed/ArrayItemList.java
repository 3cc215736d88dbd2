// Stand-in for OneGoogle's array-backed list (the list of decorators a dynamic card hands out; its size is a public field).
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/** A growable array list whose element count is the public field size. */
public final class ArrayItemList<E> extends AbstractList<E> implements RandomAccess {
  private Object[] items;
  public int size;

  public ArrayItemList() {
    items = new Object[4];
  }

  @Override
  public E get(int index) {
    checkIndex(index);
    return (E) items[index];
  }

  @Override
  public E set(int index, E element) {
    checkIndex(index);
    E old = (E) items[index];
    items[index] = element;
    return old;
  }

  @Override
  public void add(int index, E element) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException("Index: " + index + ", size: " + size);
    }
    if (size == items.length) {
      items = Arrays.copyOf(items, Math.max(4, size * 2));
    }
    System.arraycopy(items, index, items, index + 1, size - index);
    items[index] = element;
    size++;
    modCount++;
  }

  @Override
  public E remove(int index) {
    checkIndex(index);
    E old = (E) items[index];
    System.arraycopy(items, index + 1, items, index, size - index - 1);
    items[--size] = null;
    modCount++;
    return old;
  }

  @Override
  public int size() {
    return size;
  }

  private void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Index: " + index + ", size: " + size);
    }
  }
}
