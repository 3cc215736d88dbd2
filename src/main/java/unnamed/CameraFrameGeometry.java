/*
 * A value object for a camera frame's size, rotation code and mirroring. Equality and hashing
 * cover all four fields, so instances can be compared for changes or used as keys, and toString
 * renders the rotation through ViewUtils2.describeCode.
 */
package unnamed;

public final class CameraFrameGeometry {
    public int width;
    public int height;
    public int rotation;
    public boolean mirrored;

	public CameraFrameGeometry() {}

    public CameraFrameGeometry(int width, int height, int rotation, boolean mirrored) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.mirrored = mirrored;
    }

    /**
     * Equal only to another CameraFrameGeometry whose width, height, rotation and mirrored flag
     * all match; the class is final, so no subclass can be involved.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CameraFrameGeometry) {
            CameraFrameGeometry other = (CameraFrameGeometry) object;
            if (this.width == other.width
                && this.height == other.height
                && this.rotation == other.rotation) {
                boolean x = this.mirrored;
                boolean m = other.mirrored;
                return x == m;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds each field in with the 1000003 multiplier and XOR, and ends with 1231 when mirrored
     * and 1237 otherwise, the values Boolean.hashCode uses, so equal objects always hash equally.
     */
    @Override
    public final int hashCode() {
        boolean m = this.mirrored;
        int width = this.width;
        int height = this.height;
        int rotation = this.rotation;
        return ((((width ^ 1000003) * 1000003 ^ height) * 1000003 ^ rotation) * 1000003
            ^ (true != m ? 1237 : 1231));
    }

    @Override
    public final String toString() {
        int width = this.width;
        int height = this.height;
        String rotDesc = ViewUtils2.describeCode(this.rotation);
        boolean mirrored = this.mirrored;

        return new StringBuilder(rotDesc.length() + 90)
            .append("CameraFrameGeometry{width=")
            .append(width)
            .append(", height=")
            .append(height)
            .append(", frameRotation=")
            .append(rotDesc)
            .append(", mirrored=")
            .append(mirrored)
            .append("}")
            .toString();
    }
}
