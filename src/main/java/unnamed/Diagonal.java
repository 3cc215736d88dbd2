package unnamed;

/**
 * A run of matching items in a diff: old items x..x+size-1 equal new items y..y+size-1, in order.
 */
public final class Diagonal {
  public final int x;
  public final int y;
  public final int size;

  public Diagonal(int x, int y, int size, byte[] unused) {
    this.x = x;
    this.y = y;
    this.size = size;
  }

  /** One past the last old item of the run. */
  public final int endX() {
    return x + size;
  }

  /** One past the last new item of the run. */
  public final int endY() {
    return y + size;
  }

  @Override
  public final String toString() {
    return "Diagonal{x=" + x + ", y=" + y + ", size=" + size + "}";
  }
}
