// Stand-in for the camera library's stream configuration builder (AutoValue builder of StreamConfig).
package unnamed;

/**
 * Builds a StreamConfig. StreamConfig.newBuilder() sets the defaults (image format 0, usage flags
 * -1, not for capture, no pre-allocation). The one-letter setters are the ones CaptureFragmentPeer
 * uses: g type, b camera, f size, e image format, c capacity, d for capture; a() builds. setBits
 * records which values were set: 1 image format, 2 usage flags, 4 for capture, 8 and 16 the
 * pre-allocation type and size.
 */
public final class StreamConfigBuilder {
    public byte setBits;
    public int preAllocType;
    public int preAllocSize;
    private StreamType type;
    private OptionalValue cameraId = OptionalValue.absent();
    private OptionalValue surface = OptionalValue.absent();
    private AspectRatio size;
    private int imageFormat;
    private int capacity = 1;
    private OptionalValue usageFlags = OptionalValue.absent();
    private boolean forCapture;

    public StreamConfigBuilder(Object unused) {}

    public StreamConfigBuilder setImageFormat(int imageFormat) {
        this.imageFormat = imageFormat;
        setBits |= 1;
        return this;
    }

    public StreamConfigBuilder setUsageFlags(long usageFlags) {
        this.usageFlags = usageFlags < 0 ? OptionalValue.absent() : OptionalValue.of(usageFlags);
        setBits |= 2;
        return this;
    }

    public StreamConfigBuilder setForCapture(boolean forCapture) {
        this.forCapture = forCapture;
        setBits |= 4;
        return this;
    }

    /** The stream's type (a viewfinder surface, an image reader...). */
    public StreamConfigBuilder g(StreamType type) {
        this.type = type;
        return this;
    }

    /** The camera the stream comes from. */
    public StreamConfigBuilder b(CameraIdentifier camera) {
        this.cameraId = OptionalValue.fromNullable(camera);
        return this;
    }

    /** The size of the stream's images. */
    public StreamConfigBuilder f(AspectRatio size) {
        this.size = size;
        return this;
    }

    public StreamConfigBuilder e(int imageFormat) {
        return setImageFormat(imageFormat);
    }

    /** How many images of the stream may be held at once. */
    public StreamConfigBuilder c(int capacity) {
        this.capacity = capacity;
        return this;
    }

    public StreamConfigBuilder d(boolean forCapture) {
        return setForCapture(forCapture);
    }

    public StreamConfig a() {
        if (type == null || size == null || (setBits & 0x1f) != 0x1f) {
            StringBuilder missing = new StringBuilder();
            if (type == null) {
                missing.append(" type");
            }
            if (size == null) {
                missing.append(" size");
            }
            if ((setBits & 0x1f) != 0x1f) {
                missing.append(" defaults");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new StreamConfig(type, cameraId, surface, size, imageFormat, capacity, usageFlags, forCapture,
                preAllocSize);
    }
}
