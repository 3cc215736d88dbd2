/*
 * Compares and orders values by casting them to Integer, so other types throw ClassCastException;
 * forwardUpdate needs the delegate set by the second constructor or the public field.
 */
package unnamed;

import java.util.Comparator;

public final class IntegerComparator implements Comparator, IntegerOrdering {
   public UpdateListener delegate;

   public IntegerComparator() {
   }

   public IntegerComparator(UpdateListener delegate) {
      this.delegate = delegate;
   }

   public static boolean integersEqual(final Object x, final Object y) {
      return ((Integer)x).equals(y);
   }

   @Override
   public final int compare(Object first, Object second) {
      return ((Integer)first).compareTo((Integer)second);
   }

   public final void forwardUpdate(int from, int to) {
      this.delegate.update(from, to);
   }
}
