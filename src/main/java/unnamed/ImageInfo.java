package unnamed;

/**
 * What is known about an image: for an account avatar, whether an icon may be shown (iconEnabled)
 * and the icon's bytes (icon, null when there is none); for a stored page image, its value (where
 * the image is kept). DEFAULT_INSTANCE knows nothing: no icon.
 */
public final class ImageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ImageInfo DEFAULT_INSTANCE = new ImageInfo();
  private static volatile ParserType parser;
  public int bitField0_;
  public boolean iconEnabled;
  public ByteBlob icon;
  public String value = "";
  private byte initialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ImageInfo.class, DEFAULT_INSTANCE);
  }

  private ImageInfo() {}

  @Override
  protected final Object a(int op, Object input) {
    switch (op - 1) {
      case 0:
        return initialized;
      case 1:
        initialized = input == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new ImageInfo();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ParserType result = parser;
        if (result == null) {
          synchronized (ImageInfo.class) {
            result = parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
