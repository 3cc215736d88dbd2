/*
 * Holds one enhancement result as an immutable value. The bitmap is required, while crop and
 * enhancement may be null, and equality and hashing use all three fields.
 */
package unnamed;

import android.graphics.Bitmap;

/** A page image after automatic crop and colour enhancement: the crop found, the result, the enhancement used. */
public final class EnhancedImage {
    public final CropQuad crop;
    public final Bitmap bitmap;
    public final EnhancementType enhancement;

    public EnhancedImage(CropQuad crop, Bitmap bitmap, EnhancementType enhancement) {
        // Rejecting null here lets equals call bitmap.equals without a null check.
        if (bitmap == null) {
            throw new NullPointerException("Null bitmap");
        }
        this.crop = crop;
        this.bitmap = bitmap;
        this.enhancement = enhancement;
    }

    /**
     * Same as the constructor, including its null check on bitmap.
     */
    public static EnhancedImage create(CropQuad crop, Bitmap bitmap, EnhancementType enhancement) {
        return new EnhancedImage(crop, bitmap, enhancement);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EnhancedImage)) {
            return false;
        }
        EnhancedImage other = (EnhancedImage) o;
        // Crop and enhancement go through Objects.equals because either may be null.
        return java.util.Objects.equals(crop, other.crop) && bitmap.equals(other.bitmap)
                && java.util.Objects.equals(enhancement, other.enhancement);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, so equal values hash alike.
        return java.util.Objects.hash(crop, bitmap, enhancement);
    }

    @Override
    public final String toString() {
        return "EnhancedImage{crop=" + crop + ", bitmap=" + bitmap + ", enhancement=" + enhancement + "}";
    }
}
