/*
 * Bundles the inputs that ColorPreviewTask passes to each variant request: the untouched and
 * current bitmaps, the correction the current bitmap already has, the crop and a clockwise
 * rotation. The full constructor null-checks the four object fields. equals, hashCode and toString
 * read all five fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ColorAdjustInput {
    public Bitmap originalImage;
    public Bitmap currentImage;
    public EnhancementType currentColorCorrection;
    public CropQuad crop;
    public int rotationCw;

    public ColorAdjustInput() {}

    @Override
    public final int hashCode() {
        // Uses the same fold as ColorAdjustData: it starts from originalImage's hash XOR 1000003,
        // then for each later field multiplies by 1000003 and XORs. rotationCw enters as its raw
        // int.
        return ((((originalImage.hashCode() ^ 0xf4243) * 1000003 ^ currentImage.hashCode()) * 1000003
                ^ currentColorCorrection.hashCode()) * 1000003 ^ crop.hashCode()) * 1000003 ^ rotationCw;
    }

    public ColorAdjustInput(Bitmap originalImage, Bitmap currentImage, EnhancementType currentColorCorrection,
            CropQuad crop, int rotationCw) {
        if (originalImage == null) {
            throw new NullPointerException("Null originalImage");
        }
        this.originalImage = originalImage;
        if (currentImage == null) {
            throw new NullPointerException("Null currentImage");
        }
        this.currentImage = currentImage;
        if (currentColorCorrection == null) {
            throw new NullPointerException("Null currentColorCorrection");
        }
        this.currentColorCorrection = currentColorCorrection;
        if (crop == null) {
            throw new NullPointerException("Null crop");
        }
        this.crop = crop;
        // rotationCw is stored unchecked, so any int is accepted, negatives included.
        this.rotationCw = rotationCw;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ColorAdjustInput) {
            ColorAdjustInput other = (ColorAdjustInput) o;
            if (originalImage.equals(other.originalImage) && currentImage.equals(other.currentImage)
                    && currentColorCorrection.equals(other.currentColorCorrection) && crop.equals(other.crop)
                    && rotationCw == other.rotationCw) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        String originalText = originalImage.toString();
        String currentText = currentImage.toString();
        String correctionText = currentColorCorrection.toString();
        String cropText = crop.toString();
        int rotationCw = this.rotationCw;
        // 103 covers the 92 characters of fixed labels and braces plus 11 for rotationCw, the
        // width of the longest int, -2147483648. The capacity is only a starting size; longer text
        // still fits.
        return new StringBuilder(originalText.length() + 103 + currentText.length() + correctionText.length()
                + cropText.length())
                .append("ColorAdjustInput{originalImage=").append(originalText).append(", currentImage=")
                .append(currentText).append(", currentColorCorrection=").append(correctionText).append(", crop=")
                .append(cropText).append(", rotationCw=").append(rotationCw).append("}").toString();
    }
}
