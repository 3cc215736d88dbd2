/*
 * A protobuf-lite message with no fields. Class initialization builds the shared default instance
 * and registers it with GeneratedMessageLite, and a(...) answers the runtime's requests by method
 * code.
 */
package unnamed;

/** One child span of a trace span (an element of TraceSpan.children); nothing records any yet. */
public final class ChildSpan extends GeneratedMessageLite<ChildSpan, ProtoBuilder> implements MessageLiteOrBuilder {
  private static volatile ParserType PARSER;
  public static final ChildSpan DEFAULT_INSTANCE;

  static {
    ChildSpan spanMetadata = new ChildSpan();
    DEFAULT_INSTANCE = spanMetadata;
    GeneratedMessageLite.registerDefaultInstance(ChildSpan.class, spanMetadata);
  }

  private ChildSpan() {
  }

  @Override
  protected final Object a(int method, Object argument) {
    // Codes are shifted down by one: code 1 gives case 0, code 7 gives case 6, and code 2 (case 1)
    // or any unknown code falls to default and yields null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        // The message info is empty because the message declares no fields.
        Object[] objects = {};
        return GeneratedMessageLite.newMessageInfo(ChildSpan.DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ChildSpan();
      case 4:
        return new ProtoBuilder<>(ChildSpan.DEFAULT_INSTANCE);
      case 5:
        return ChildSpan.DEFAULT_INSTANCE;
      case 6: {
        // The parser is created lazily with double-checked locking: the volatile field is read
        // once without the lock, then read again under it, so racing threads end up sharing one
        // LazyParser.
        ParserType parserType = ChildSpan.PARSER;
        if (parserType == null) {
          synchronized (ChildSpan.class) {
            parserType = ChildSpan.PARSER;
            if (parserType == null) {
              parserType = new LazyParser(ChildSpan.DEFAULT_INSTANCE);
              ChildSpan.PARSER = parserType;
            }
          }
        }
        return parserType;
      }
      default:
        return null;
    }
  }
}
