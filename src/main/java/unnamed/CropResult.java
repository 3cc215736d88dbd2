/*
 * Abstract parcelable result of a crop: the final crop quad and the clockwise rotation, compared
 * and hashed by those two fields alone.
 */
package unnamed;

import android.os.Parcelable;

public abstract class CropResult implements Parcelable {
  public CropQuad crop;
  public int rotationCw;

  public CropResult(CropQuad crop, int rotationCw) {
    if (crop == null) {
      throw new NullPointerException("Null crop");
    }
    this.crop = crop;
    this.rotationCw = rotationCw;
  }

  /**
   * Leaves crop null, so equals, hashCode and toString then throw.
   */
  public CropResult() {
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // Any CropResult subclass with an equal crop and rotation counts as equal, since no other
    // field is compared.
    if (other instanceof CropResult) {
      CropResult result = (CropResult) other;
      if (this.crop.equals(result.crop) && this.rotationCw == result.rotationCw) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (this.crop.hashCode() ^ 0xf4243) * 1000003 ^ this.rotationCw;
  }

  @Override
  public final String toString() {
    String cropText = this.crop.toString();
    int rotationCw = this.rotationCw;
    return new StringBuilder(cropText.length() + 41).append("CropResult{crop=").append(cropText)
        .append(", rotationCw=").append(rotationCw).append("}").toString();
  }
}
