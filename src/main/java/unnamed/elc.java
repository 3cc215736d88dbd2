/*
 * Declares a protobuf-lite message whose behaviour comes from dynamicMethod, which
 * GeneratedMessageLite calls with an operation code to get message info, a new instance, a
 * builder, the shared default instance or the parser.
 */
package unnamed;

/** A protobuf-lite message that carries one message field, b (an ijl); DEFAULT_INSTANCE is empty. */
public final class elc extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final elc DEFAULT_INSTANCE = new elc();

  public int a;
  public OcrResult b;

  static {
    // Registering here lets GeneratedMessageLite find the default instance by class.
    GeneratedMessageLite.registerDefaultInstance(elc.class, DEFAULT_INSTANCE);
  }

  private elc() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case NEW_MUTABLE_INSTANCE:
        return new elc();
      case NEW_BUILDER:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      // Double-checked locking on the volatile field builds at most one parser for the class.
      case GET_PARSER: {
        ParserType result = elc.parser;
        if (result == null) {
          synchronized (elc.class) {
            result = elc.parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              elc.parser = result;
            }
          }
        }
        return result;
      }
      // Any other operation code gets null.
      default:
        return null;
    }
  }
}
