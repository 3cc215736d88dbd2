package unnamed;

/**
 * The text the OCR pipeline found on a page, as a protobuf-lite message: its lines (each with its
 * angle and its elements' boxes). The colour correction brightens the text under the boxes, and
 * the auto-rotation turns the page by the lines' mean angle.
 */
public final class OcrResult extends GeneratedMessageLite<OcrResult, ProtoBuilder>
    implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final OcrResult DEFAULT_INSTANCE = new OcrResult();
  /** The default instance, under the name the detector's readers use. */
  public static final OcrResult b = DEFAULT_INSTANCE;

  public ProtobufList lines = GeneratedMessageLite.emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(OcrResult.class, DEFAULT_INSTANCE);
  }

  private OcrResult() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      case NEW_MUTABLE_INSTANCE:
        return new OcrResult();
      case NEW_BUILDER:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        ParserType result = OcrResult.parser;
        if (result == null) {
          synchronized (OcrResult.class) {
            result = OcrResult.parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              OcrResult.parser = result;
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
