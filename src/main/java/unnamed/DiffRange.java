package unnamed;

/**
 * A region of a diff still to be searched: old items a..b-1 against new items c..d-1.
 */
public final class DiffRange {
  /** Start of the old items. */
  public int a;
  /** End (exclusive) of the old items. */
  public int b;
  /** Start of the new items. */
  public int c;
  /** End (exclusive) of the new items. */
  public int d;

  public DiffRange() {}

  /** The whole of both lists. */
  public DiffRange(int oldSize, int newSize) {
    this.a = 0;
    this.b = oldSize;
    this.c = 0;
    this.d = newSize;
  }

  /** How many new items the region holds. */
  public final int a() {
    return d - c;
  }

  /** How many old items the region holds. */
  public final int b() {
    return b - a;
  }
}
