package unnamed;

/**
 * The image a processing request asks for (ImageRequest.request), as a protobuf-lite message. For
 * document detection it carries the page found in the frame: its four corner points (quadPoints, a
 * polygon of NormalizedPoints that DocumentResultProcessor reads; absent when no page was found).
 */
public final class ImageSpec extends GeneratedMessageLite<ImageSpec, ProtoBuilder>
    implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final ImageSpec DEFAULT_INSTANCE = new ImageSpec();

  public int bitField0_;
  public ParentMessage quadPoints;

  static {
    GeneratedMessageLite.registerDefaultInstance(ImageSpec.class, DEFAULT_INSTANCE);
  }

  private ImageSpec() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case NEW_MUTABLE_INSTANCE:
        return new ImageSpec();
      case NEW_BUILDER:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        ParserType result = ImageSpec.parser;
        if (result == null) {
          synchronized (ImageSpec.class) {
            result = ImageSpec.parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              ImageSpec.parser = result;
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
