/*
 * An immutable width and height pair in pixels, compared by value. The thumbnail fetcher uses it
 * for the size of the fitted bitmap.
 */
package unnamed;

public final class PixelSize {
    public final int width;
    public final int height;

    public PixelSize(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize)) {
            return false;
        }
        PixelSize pixelSize = (PixelSize) obj;
        if (this.width != pixelSize.width) {
            return false;
        }
        return this.height == pixelSize.height;
    }

    @Override
    public final int hashCode() {
        // For example, width 2 and height 3 hash to 2 * 31 + 3 = 65.
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
