/*
 * Holds four edge coordinates, which only a constructor sets (the no-argument one leaves all four
 * zero), and derives width and height as differences. Equality compares all four edges, and
 * hashCode mixes the same four fields, so equal rectangles hash the same.
 */
package unnamed;

/**
 * Holds the coordinates of a rectangle.
 */
public final class IntRect {
   private int left;
   private int top;
   private int right;
   private int bottom;

  public IntRect(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public IntRect() {}

  public final int width() {
    // There is no ordering check on the edges, so this is negative when right is smaller than
    // left: left 10 and right 4 give -6.
    return this.right - this.left;
  }

  public final int height() {
    return this.bottom - this.top;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof IntRect) {
      IntRect other = (IntRect) obj;
      return this.left == other.left
        && this.top == other.top
        && this.right == other.right
        && this.bottom == other.bottom;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A multiply-and-xor chain over left, top, right and bottom in that order, so swapping two
    // edges normally changes the hash.
    return (((((this.left ^ 1000003) * 1000003) ^ this.top
    ) * 1000003 ^ this.right) * 1000003) ^ this.bottom;
  }

  @Override
  public final String toString() {
    int x = this.left;
    int y = this.top;
    int y2 = this.bottom;
    int x2 = this.right;
    return new StringBuilder(78).append("Rect{left=").append(x).append(", top=").append(y).append(", right=").append(x2).append(", bottom=").append(y2).append("}").toString();
  }

}
