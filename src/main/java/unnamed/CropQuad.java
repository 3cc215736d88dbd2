/*
 * Represents a four-cornered crop region as PointF corners in top-left, top-right, bottom-right,
 * bottom-left order, with value-style equality over those corners. Instances come from create,
 * which returns the ParcelablePointQuad subclass, or from fromBitmap, which spans a whole bitmap.
 * The four-argument constructor rejects any null corner, while the no-argument one leaves all four
 * null for later assignment.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Parcelable;

public abstract class CropQuad implements Parcelable{
  public PointF topLeft;
  public PointF topRight;
  public PointF bottomRight;
  public PointF bottomLeft;
  
  /**
   * Leaves every corner null; all four must be set before equals or hashCode is called, since both
   * dereference each corner.
   */
  public CropQuad() {
  }
  
  public CropQuad(
      PointF topLeft,
      PointF topRight,
      PointF bottomRight,
      PointF bottomLeft) {
    // Each corner is checked just before it is stored, so a null bottomLeft throws only after the
    // first three are already assigned to this partly built object.
    if (topLeft == null) {
      throw new NullPointerException("Null topLeft");
    }
    this.topLeft = topLeft;
    if (topRight == null) {
      throw new NullPointerException("Null topRight");
    }
    this.topRight = topRight;
    if (bottomRight == null) {
      throw new NullPointerException("Null bottomRight");
    }
    this.bottomRight = bottomRight;
    if (bottomLeft == null) {
      throw new NullPointerException("Null bottomLeft");
    }
    this.bottomLeft = bottomLeft;
  }
  
  /**
   * Covers the full bitmap in pixel coordinates: a 640x480 bitmap gives corners (0,0), (640,0),
   * (640,480) and (0,480).
   */
  public static CropQuad fromBitmap(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    return CropQuad.create(
        new PointF((float) 0.0, (float) 0.0),
        new PointF((float) width, (float) 0.0),
        new PointF((float) width, (float) height),
        new PointF((float) 0.0, (float) height));
  }
  
  public static CropQuad create(PointF topLeft,
            PointF topRight,
            PointF bottomRight,
            PointF bottomLeft) {
    return new ParcelablePointQuad(topLeft, topRight, bottomRight, bottomLeft);
  }
  
  @Override
  public final boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    // Any CropQuad subclass can equal this one when all four corners match pairwise by
    // PointF.equals.
    if (o instanceof CropQuad) {
      CropQuad that = (CropQuad) o;
      return (this.topLeft.equals(that.topLeft))
           && (this.topRight.equals(that.topRight))
           && (this.bottomRight.equals(that.bottomRight))
           && (this.bottomLeft.equals(that.bottomLeft));
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Mixes each corner's hash in a fixed order with the multiplier 1000003, so swapping two
    // corners normally changes the result; it agrees with equals because both use the same four
    // fields.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= topLeft.hashCode();
    h$ *= 1000003;
    h$ ^= topRight.hashCode();
    h$ *= 1000003;
    h$ ^= bottomRight.hashCode();
    h$ *= 1000003;
    h$ ^= bottomLeft.hashCode();
    return h$;
  }
  
  @Override
  public final java.lang.String toString() {
    return "Quad{"
         + "topLeft=" + topLeft + ", "
         + "topRight=" + topRight + ", "
         + "bottomRight=" + bottomRight + ", "
         + "bottomLeft=" + bottomLeft
         + "}";
  }
}
