/*
 * Bundles a processed Bitmap with its rotation and the EnhancementType used. It gives the three
 * fields value equality, a matching hash and a readable toString. create simply forwards to the
 * checking constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class AutoEnhanceResult {
  public Bitmap image;
  public int rotation;
  public EnhancementType enhancement;

  /**
   * Leaves image and enhancement null, and equals, hashCode and toString all dereference both
   * fields.
   */
  public AutoEnhanceResult() {
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoEnhanceResult) {
      AutoEnhanceResult other = (AutoEnhanceResult) o;
      if (image.equals(other.image) && rotation == other.rotation && enhancement.equals(other.enhancement)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the three field hashes with the multiplier 1000003, so equal objects, as judged by
    // equals, hash alike.
    return ((image.hashCode() ^ 0xf4243) * 1000003 ^ rotation) * 1000003 ^ enhancement.hashCode();
  }

  public AutoEnhanceResult(Bitmap image, int rotation, EnhancementType enhancement) {
    // Only image is null-checked, so enhancement may still arrive as null.
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    this.rotation = rotation;
    this.enhancement = enhancement;
  }

  public static AutoEnhanceResult create(Bitmap image, int rotation, EnhancementType enhancement) {
    return new AutoEnhanceResult(image, rotation, enhancement);
  }

  @Override
  public final String toString() {
    String imageText = image.toString();
    int rotation = this.rotation;
    String enhancementText = enhancement.toString();
    return new StringBuilder(imageText.length() + 61 + enhancementText.length()).append("AutoEnhanceResult{image=").append(imageText)
        .append(", rotation=").append(rotation).append(", enhancement=").append(enhancementText).append("}").toString();
  }
}
