/*
 * Sorted array of items ordered by an IntegerComparator. It provides bounds-checked reads, a clear
 * that reports the removed range to the comparator, and a binary search that prefers an exactly
 * equal item among comparator ties.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class SortedItemList {

	public final Class itemClass;
	public final IntegerComparator callback;
	public int size;
	/**
	 * Typed to itemClass through Array.newInstance, starting with room for 10. Only the first size
	 * slots are live.
	 */
	public Object[] items;

	public SortedItemList(Class itemClass, IntegerComparator callback) {
		this.itemClass = itemClass;
		this.items = ((Object[]) Array.newInstance(itemClass, 10));
		this.callback = callback;
		this.size = 0;
	}

	public final Object get(int position) {
		// Positions 0 to size - 1 are valid. Any other position throws, with both the position and
		// the size in the message.
		if (position >= size || position < 0) {
			final StringBuilder sb = new StringBuilder("Asked to get item at ");
			sb.append(position);
			sb.append(" but size is ");
			sb.append(size);
			throw new IndexOutOfBoundsException(sb.toString());
		}
		return items[position];
	}


	public final void clear() {
		final int s = size;
		if (s == 0) {
			return;
		}
		// Nulls the live slots so removed items are no longer referenced. The callback gets the
		// old count after size is reset; for example, clearing 3 items sends forwardUpdate(0, 3).
		Arrays.fill(this.items, 0, size, null);
		size = 0;
		callback.forwardUpdate(0, s);
	}

	/**
	 * Binary search algorithm
	 */
	public final int findInsertionIndex(Object item, Object[] exportAction, int size, int insertAfter) {
		// Requires the first size entries of exportAction to be sorted by callback. Example: with
		// items comparing as 2, 4, 6 and a new 5, mid 1 moves low to 2, then mid 2 moves high to
		// 2, so it returns 2 when insertAfter is 1.
		int low = 0;
		int high = size;

		while (low < high) {
			int mid = (low + high) / 2;  // Note: if mid == low indices will converge.
			Object midItem = exportAction[mid];
			int cmp = callback.compare(midItem, item);
			if (cmp < 0) {
				low = mid + 1;
			} else if (cmp > 0) {
				high = mid;
			} else {
				// found an item at index mid...
				// if it's identical, then return that spot.
				if (IntegerComparator.integersEqual(midItem, item)) {
					return mid;
				}
				// Scans outward within low..high through items that compare equal and returns the
				// first exactly equal one.
				int i = mid - 1;
				while (i >= low) {
					Object neighbor = (items[i]);
					if (callback.compare(neighbor, item) != 0) {
						break;
					}
					if (IntegerComparator.integersEqual(neighbor, item)) {
						return i;
					}
					i--;
				}
				i = mid + 1;
				while (i < high) {
					Object neighbor = (items[i]);
					if (callback.compare(neighbor, item) != 0) {
						break;
					}
					if (IntegerComparator.integersEqual(neighbor, item)) {
						return i;
					}
					i += 1;
				}

				// Unable to find an exact match with .equals.  Just return the original
				// location indicated by the comparator.
				return insertAfter == 1 ? mid : -1;
			}
		}
		// With no tie, low is the insertion point. Any insertAfter other than 1 gives -1.
		return insertAfter == 1 ? low : -1;
	}

}
