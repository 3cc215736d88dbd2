/*
 * Protobuf-lite message with no fields, attached to trace spans; the static block registers one
 * shared default instance, and a(...) answers the runtime's numbered requests for that instance, a
 * new instance, a builder, the message info or the parser.
 */
package unnamed;

/** The metadata recorded with a trace span (TraceSpan.metadata). */
public final class SpanMetadata extends GeneratedMessageLite<SpanMetadata, ProtoBuilder> implements MessageLiteOrBuilder {
  private static volatile ParserType PARSER;
  public static final SpanMetadata DEFAULT_INSTANCE;

  static {
    SpanMetadata spanMetadata = new SpanMetadata();
    DEFAULT_INSTANCE = spanMetadata;
    GeneratedMessageLite.registerDefaultInstance(SpanMetadata.class, spanMetadata);
  }

  private SpanMetadata() {
  }

  @Override
  protected final Object a(int method, Object argument) {
    // Requests are numbered from one; any number not listed, 2 among them, yields null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {};
        return GeneratedMessageLite.newMessageInfo(SpanMetadata.DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new SpanMetadata();
      case 4:
        return new ProtoBuilder<>(SpanMetadata.DEFAULT_INSTANCE);
      case 5:
        return SpanMetadata.DEFAULT_INSTANCE;
      case 6: {
        ParserType parserType = SpanMetadata.PARSER;
        // Double-checked locking on the volatile PARSER lets concurrent callers create only one
        // LazyParser and see it fully built.
        if (parserType == null) {
          synchronized (SpanMetadata.class) {
            parserType = SpanMetadata.PARSER;
            if (parserType == null) {
              parserType = new LazyParser(SpanMetadata.DEFAULT_INSTANCE);
              SpanMetadata.PARSER = parserType;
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
