/*
 * Holds the image, crop quad and clockwise rotation passed into the crop editor; equality, hashing
 * and text form cover all three fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CropInput {
  public Bitmap image;
  public CropQuad crop;
  public int rotationCw;

  /**
   * Leaves every field null, so hashCode, equals and toString throw a NullPointerException until
   * the fields are assigned.
   */
  public CropInput() {
  }

  @Override
  public final int hashCode() {
    // Each step XORs in one field's hash and multiplies by 1000003, so the order of the fields
    // affects the result.
    return ((this.image.hashCode() ^ 0xf4243) * 1000003 ^ this.crop.hashCode()) * 1000003 ^ this.rotationCw;
  }

  public CropInput(Bitmap image, CropQuad crop, int rotationCw) {
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (crop == null) {
      throw new NullPointerException("Null crop");
    }
    this.crop = crop;
    this.rotationCw = rotationCw;
  }

  public static CropInput create(Bitmap image, CropQuad crop, int rotationCw) {
    return new CropInput(image, crop, rotationCw);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // Only another CropInput can be equal, and all three fields must match.
    if (other instanceof CropInput) {
      CropInput input = (CropInput) other;
      if (this.image.equals(input.image) && this.crop.equals(input.crop) && this.rotationCw == input.rotationCw) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final String toString() {
    String imageText = this.image.toString();
    String cropText = this.crop.toString();
    int rotationCw = this.rotationCw;
    return new StringBuilder(imageText.length() + 48 + cropText.length()).append("CropInput{image=").append(imageText)
        .append(", crop=").append(cropText).append(", rotationCw=").append(rotationCw).append("}").toString();
  }
}
