package unnamed;

/**
 * The text recognizer's options (a protobuf-lite message): b the source that asks, c the model name
 * (e.g. "latin_script_accurate_all_orientations_scriptid_tflite"), d a flag; a holds the set-field
 * bits (1 for b, 2 for c, 0x2000 for d). e is the default instance.
 */
public final class ekh extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final ekh e = new ekh();

  public int a;
  public String b = "";
  public String c = "";
  public boolean d;

  static {
    GeneratedMessageLite.registerDefaultInstance(ekh.class, e);
  }

  private ekh() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(e, "", new Object[] {"", "", "", ""});
      case NEW_MUTABLE_INSTANCE:
        return new ekh();
      case NEW_BUILDER:
        return new ProtoBuilder<>(e);
      case GET_DEFAULT_INSTANCE:
        return e;
      case GET_PARSER: {
        ParserType result = ekh.parser;
        if (result == null) {
          synchronized (ekh.class) {
            result = ekh.parser;
            if (result == null) {
              result = new LazyParser(e);
              ekh.parser = result;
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
