package unnamed;

/**
 * Default values for the compression settings.
 */
public final class ImageCompressionSettings {

  /** Default instance. */
  public static final ImageCompressionSettings DEFAULT = new ImageCompressionSettings();

  /**
   * All fields are constants, so every instance holds the same values as DEFAULT.
   */
  public ImageCompressionSettings() {
  }

  /** Desired width. */
  public final int desiredWidth = 512;

  /** Desired height. */
  public final int desiredHeight = 384;

  /** JPEG quality. 0-100. */
  public final int jpegQuality = 95;

  @Override
  public String toString() {
    // Values are written out literally; keep them in step with the fields.
    return "[desiredWidth=512,desiredHeight=384,jpegQuality=95,recompressJpegQuality=95]";
  }
}
