/*
 * Holds three bitmaps of one image, original, medium and bright, as a value compared field by
 * field. The three-argument constructor rejects null for each of them. equals, hashCode and
 * toString read all three fields, so they need an instance built that way and not by the
 * no-argument constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ColorAdjustData {
    public Bitmap original;
    public Bitmap medium;
    public Bitmap bright;

    public ColorAdjustData() {}

    @Override
    public final int hashCode() {
        // Folds the three bitmap hashes in field order: XOR, then multiply by 1000003 (0xf4243),
        // with int overflow wrapping. It reads the same fields as equals, so equal objects hash
        // alike.
        return ((original.hashCode() ^ 0xf4243) * 1000003 ^ medium.hashCode()) * 1000003 ^ bright.hashCode();
    }

    /**
     * The checks run in field order, so a null original is reported even when medium is null too.
     */
    public ColorAdjustData(Bitmap original, Bitmap medium, Bitmap bright) {
        if (original == null) {
            throw new NullPointerException("Null original");
        }
        this.original = original;
        if (medium == null) {
            throw new NullPointerException("Null medium");
        }
        this.medium = medium;
        if (bright == null) {
            throw new NullPointerException("Null bright");
        }
        this.bright = bright;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ColorAdjustData) {
            ColorAdjustData other = (ColorAdjustData) o;
            if (original.equals(other.original) && medium.equals(other.medium) && bright.equals(other.bright)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        String originalText = original.toString();
        String mediumText = medium.toString();
        String brightText = bright.toString();
        // The capacity 44 is the length of the fixed text: 25 for the opening, 9 each for the
        // medium and bright labels, and 1 for the closing brace.
        return new StringBuilder(originalText.length() + 44 + mediumText.length() + brightText.length())
                .append("ColorAdjustData{original=").append(originalText).append(", medium=").append(mediumText)
                .append(", bright=").append(brightText).append("}").toString();
    }
}
