/*
 * A protobuf-lite message with one ImageInfo field; the runtime reaches its default instance,
 * builders, lazily made parser and per-instance initialization flag through a(op, input).
 */
package unnamed;

/**
 * A message holding one image's info (unset means ImageInfo's default).
 */
public final class ImageContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final ImageContainer DEFAULT_INSTANCE = new ImageContainer();

  public ImageInfo info;
  /**
   * Starts at 2, a value the default branch never writes; once that branch runs it holds 0 or 1.
   */
  private byte initialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ImageContainer.class, DEFAULT_INSTANCE);
  }

  private ImageContainer() {}

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    switch (op - 1) {
      case 0:
        return initialized;
      case 2:
        {
          Object[] objects = {"", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ImageContainer();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ParserType entries = ImageContainer.parser;
          // Checked again under the class lock so two racing threads build only one LazyParser.
          if (entries == null) {
            synchronized (ImageContainer.class) {
              entries = ImageContainer.parser;
              if (entries == null) {
                entries = new LazyParser(DEFAULT_INSTANCE);
                ImageContainer.parser = entries;
              }
            }
          }
          return entries;
        }
      default:
        // Reached by op 2 and by any unknown op: a null input stores 0, any other input stores 1.
        initialized = input == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
