/*
 * Fixed minimum and maximum width and height. Only the locked flag can change after construction,
 * and it starts false.
 */
package unnamed;

public final class SizeBounds {

  public final int minWidth;
  public final int minHeight;
  public final int maxWidth;
  public final int maxHeight;
  public boolean locked;

  public SizeBounds(int minWidth, int minHeight, int maxWidth, int maxHeight) {
    this.minWidth = minWidth;
    this.minHeight = minHeight;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.locked = false;
  }

}
