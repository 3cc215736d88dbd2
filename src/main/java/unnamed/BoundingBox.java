/*
 * Mutable value holding the minimum and maximum x and y of a box, compared and hashed field by
 * field on the exact float bits.
 */
package unnamed;

public final class BoundingBox {
  public float minX;

  public float minY;

  public float maxX;

  public float maxY;

  public BoundingBox() {
  }

  /**
   * No check that the minimums lie below the maximums; values are stored as given.
   */
  public BoundingBox(float minX, float minY, float maxX, float maxY) {
    super();
    this.minX = minX;
    this.minY = minY;
    this.maxX = maxX;
    this.maxY = maxY;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof BoundingBox) {
      BoundingBox that = (BoundingBox) obj;
      // Comparing bits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==, which keeps
      // equals consistent with hashCode.
      return (Float.floatToIntBits(this.minX) == Float.floatToIntBits(that.minX)) &&
          (Float.floatToIntBits(this.minY) == Float.floatToIntBits(that.minY)) &&
          (Float.floatToIntBits(this.maxX) == Float.floatToIntBits(that.maxX)) &&
          (Float.floatToIntBits(this.maxY) == Float.floatToIntBits(that.maxY));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's bits are mixed in with the multiplier 1000003, so boxes equal under equals
    // share a hash; changing a field after the box is stored in a hash set changes its hash.
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.minX);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.minY);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.maxX);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.maxY);
    return h;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BoundingBox{");
    sb.append("minX=").append(minX).append(", ");
    sb.append("minY=").append(minY).append(", ");
    sb.append("maxX=").append(maxX).append(", ");
    sb.append("maxY=").append(maxY);
    sb.append("}");
    return sb.toString();
  }

}
