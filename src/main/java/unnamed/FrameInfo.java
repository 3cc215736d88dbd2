package unnamed;

/**
 * The shape of camera frames: height and width in pixels, rotation (the frame-to-display angle
 * plus one: 1, 91, 181 or 271) and whether the front camera took them.
 */
public final class FrameInfo {
    public final int height;
    public final int width;
    public final int rotation;
    public final boolean frontFacing;

    public FrameInfo(int height, int width, int rotation, boolean frontFacing) {
        this.height = height;
        this.width = width;
        this.rotation = rotation;
        this.frontFacing = frontFacing;
    }

    /** The frame-to-display angle in degrees: 0, 90, 180 or 270. */
    public final int rotationDegrees() {
        return rotation - 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FrameInfo)) {
            return false;
        }
        FrameInfo other = (FrameInfo) obj;
        return height == other.height && width == other.width && rotation == other.rotation
                && frontFacing == other.frontFacing;
    }

    @Override
    public final int hashCode() {
        return ((((height * 31) + width) * 31 + rotation) * 31) + (frontFacing ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "FrameInfo{height=" + height + ", width=" + width + ", rotation=" + rotation
                + ", frontFacing=" + frontFacing + "}";
    }
}
