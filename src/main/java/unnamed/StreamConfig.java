/*
 * Value object describing one camera stream, built either through StreamConfigBuilder or through
 * the full constructor. newBuilder seeds the defaults and marks the pre-allocation bits as set,
 * and the full constructor always fixes preAllocType at 1. equals compares every field and adds a
 * check on the pre-allocation type. hashCode mixes fixed constants in place of surface and
 * usageFlags, so configs that differ only there hash alike.
 */
package unnamed;

/**
 * Configuration of a single camera stream.
 */
public final class StreamConfig {

  public StreamType type;
  public OptionalValue cameraId;
  public OptionalValue surface;
  public AspectRatio size;
  public int imageFormat;
  public int capacity;
  public OptionalValue usageFlags;
  public boolean forCapture;
  /** Pre-allocation type: 0 when unset, 1 for NONE. */
  public int preAllocType;
  /**
   * newBuilder sets this to -1 by default.
   */
  public int preAllocSize;

  public StreamConfig() {}

  /**
   * Returns a new {@link StreamConfigBuilder} with its default values already set.
   */
  public static StreamConfigBuilder newBuilder() {
    StreamConfigBuilder builder = new StreamConfigBuilder(null);
    builder.setImageFormat(0);
    builder.setUsageFlags(-1);
    builder.setForCapture(false);
    // setBits is read after the setters have run, then OR'd with 0x18 (8 + 16), which keeps the
    // bits the setters recorded.
    byte setBits = builder.setBits;
    builder.preAllocType = 1;
    builder.preAllocSize = -1;
    // Mark both pre-allocation values as set.
    builder.setBits = (byte) (setBits | 0x18);
    return builder;
  }

  public StreamConfig(
      StreamType type,
      OptionalValue cameraId,
      OptionalValue surface,
      AspectRatio size,
      int imageFormat,
      int capacity,
      OptionalValue usageFlags,
      boolean forCapture,
      int preAllocSize) {
    this.type = type;
    this.cameraId = cameraId;
    this.surface = surface;
    this.size = size;
    this.imageFormat = imageFormat;
    this.capacity = capacity;
    this.usageFlags = usageFlags;
    this.forCapture = forCapture;
    // Only the no-argument constructor leaves preAllocType at its default of 0.
    this.preAllocType = 1;
    this.preAllocSize = preAllocSize;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof StreamConfig) {
      StreamConfig other = (StreamConfig) obj;
      if (this.type.equals(other.type)
          && this.cameraId.equals(other.cameraId)
          && this.surface.equals(other.surface)
          && this.size.equals(other.size)
          && this.imageFormat == other.imageFormat
          && this.capacity == other.capacity
          && this.usageFlags.equals(other.usageFlags)
          && this.forCapture == other.forCapture) {
        int thisAllocType = this.preAllocType;
        int otherAllocType = other.preAllocType;
        // An unset pre-allocation type behaves like a null value.
        if (thisAllocType == 0) {
          throw new NullPointerException();
        }
        // The result is true only when the other side's type is 1 and the sizes match exactly; any
        // other type on the other side gives false.
        if (otherAllocType == 1 && this.preAllocSize == other.preAllocSize) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Surface and usage flags contribute a fixed value; ignoreMemoryLimits is always false (1237).
    int hash =
        (((((((((type.hashCode() ^ 1000003) * 1000003 ^ cameraId.hashCode()) * 1000003 ^ 0x79a31aac)
                                * 1000003
                            ^ size.hashCode())
                        * 1000003
                    ^ imageFormat)
                * 1000003
            ^ capacity)
            * 1000003
            ^ 0x79a31aac)
            * 1000003
            ^ (forCapture ? 1231 : 1237))
            * 1000003
            ^ 1237)
            * 1000003;
    // The type enters the hash as the final XOR with 1. With preAllocSize -1, the last step is
    // (hash ^ 1) * 1000003 ^ -1, which is the bitwise complement of (hash ^ 1) * 1000003.
    if (preAllocType == 0) {
      throw new NullPointerException();
    }
    return (hash ^ 1) * 1000003 ^ preAllocSize;
  }

  @Override
  public final String toString() {
    String minimal = String.valueOf(type);
    String camera = String.valueOf(cameraId);
    String surfaceConfig = String.valueOf(surface);
    String sizeText = String.valueOf(size);
    int format = imageFormat;
    int bufferSize = capacity;
    String usage = String.valueOf(usageFlags);
    boolean capture = forCapture;
    boolean memoryLimits = false;
    String allocType;
    // Any type other than 1, including the unset 0, prints as the text null.
    switch (preAllocType) {
      case 1:
        allocType = "NONE";
        break;
      default:
        allocType = "null";
        break;
    }
    int allocSize = preAllocSize;
    // This is only an initial capacity; StringBuilder grows if the estimate is short.
    StringBuilder builder =
        new StringBuilder(192
            + minimal.length()
            + camera.length()
            + surfaceConfig.length()
            + sizeText.length()
            + usage.length()
            + allocType.length());

    builder.append("StreamConfig{");
    builder.append("type=").append(minimal);
    builder.append(", cameraId=").append(camera);
    builder.append(", surface=").append(surfaceConfig);
    builder.append(", size=").append(sizeText);
    builder.append(", imageFormat=").append(format);
    builder.append(", capacity=").append(bufferSize);
    builder.append(", usageFlags=").append(usage);
    builder.append(", forCapture=").append(capture);
    builder.append(", ignoreMemoryLimits=").append(memoryLimits);
    builder.append(", preAllocType=").append(allocType);
    builder.append(", preAllocSize=").append(allocSize);
    builder.append("}");
    return builder.toString();
  }
}
