package unnamed;

/**
 * A point of a detected page's outline, in coordinates normalised to the image (0..1 on each
 * axis), as a protobuf-lite message. PointUtils.toPixelPoint scales it to a bitmap's pixels.
 */
public final class NormalizedPoint extends GeneratedMessageLite<NormalizedPoint, ProtoBuilder>
    implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final NormalizedPoint DEFAULT_INSTANCE = new NormalizedPoint();

  /** Bit 1: x is set; bit 2: y is set. */
  public int bitField0_;
  public float x;
  public float y;

  static {
    GeneratedMessageLite.registerDefaultInstance(NormalizedPoint.class, DEFAULT_INSTANCE);
  }

  private NormalizedPoint() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case NEW_MUTABLE_INSTANCE:
        return new NormalizedPoint();
      case NEW_BUILDER:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        ParserType result = NormalizedPoint.parser;
        if (result == null) {
          synchronized (NormalizedPoint.class) {
            result = NormalizedPoint.parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              NormalizedPoint.parser = result;
            }
          }
        }
        return result;
      }
      default:
        return null;
    }
  }
}
