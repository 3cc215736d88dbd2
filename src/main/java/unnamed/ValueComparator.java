package unnamed;

import java.util.Comparator;

/**
 * Orders two kinds of value, by kind: 0 camera sizes (AspectRatio) by area, smallest first (b is
 * this one); 1 the diagonal runs of a diff (Diagonal) by where they start in the old list, then in
 * the new one.
 */
public final class ValueComparator implements Comparator<Object> {
  public static final ValueComparator b = new ValueComparator(0);
  public static final ValueComparator BY_AREA = b;

  private final int kind;

  public ValueComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public int compare(Object first, Object second) {
    switch (kind) {
      case 0:
        return Long.compare(((AspectRatio) first).getArea(), ((AspectRatio) second).getArea());
      default:
        Diagonal a = (Diagonal) first;
        Diagonal b = (Diagonal) second;
        return a.x != b.x ? Integer.compare(a.x, b.x) : Integer.compare(a.y, b.y);
    }
  }
}
