package unnamed;

import java.nio.ByteBuffer;

/** One plane of a camera frame: its pixel data and how the rows and pixels are laid out in it. */
public final class FramePlane {
    public final ByteBuffer buffer;
    public final int rowStride;
    public final int pixelStride;

    public FramePlane(ByteBuffer buffer, int rowStride, int pixelStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
    }
}
