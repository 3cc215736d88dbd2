package unnamed;

/**
 * Where the forward and backward searches of a diff met: from (a, b) to (c, d) in (old, new)
 * positions, at most one insertion or removal plus a diagonal. e is true when the backward search
 * found it (the extra step is then at the end).
 */
public final class DiffSnake {
  public int a;
  public int b;
  public int c;
  public int d;
  public boolean e;

  /** The length of the snake's diagonal part. */
  public final int a() {
    return Math.min(c - a, d - b);
  }
}
