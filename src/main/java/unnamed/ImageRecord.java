/*
 * A protobuf-lite message pairing a string key, empty by default, with an ImageInfo; a(op, input)
 * hands the runtime its default instance, builders, a shared lazy parser and the per-instance
 * initialization flag.
 */
package unnamed;

/**
 * A stored page image under its key, with the image's info.
 */
public final class ImageRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Volatile so a reader in case 6 that finds it set sees a fully built parser.
   */
  private static volatile ParserType parser;
  public static final ImageRecord DEFAULT_INSTANCE = new ImageRecord();

  public String key = "";
  public ImageInfo info;
  /**
   * Holds 2 until the default branch of a first runs.
   */
  private byte initialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ImageRecord.class, DEFAULT_INSTANCE);
  }

  private ImageRecord() {}

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    // op 1 reaches case 0 and returns the flag, op 7 reaches case 6, and op 2 and unknown ops take
    // default.
    switch (op - 1) {
      case 0:
        return initialized;
      case 2:
        {
          Object[] objects = {"", "", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ImageRecord();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ParserType entries = ImageRecord.parser;
          if (entries == null) {
            synchronized (ImageRecord.class) {
              entries = ImageRecord.parser;
              if (entries == null) {
                entries = new LazyParser(DEFAULT_INSTANCE);
                ImageRecord.parser = entries;
              }
            }
          }
          return entries;
        }
      default:
        initialized = input == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
