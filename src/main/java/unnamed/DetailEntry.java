/*
 * A protobuf-lite message; the runtime calls dynamicMethod to get its default instance, fresh
 * instances, builders, message info and parser.
 */
package unnamed;

/**
 * One detail attached to an RPC status (a google.protobuf.Any): the type URL of the message it
 * holds, e.g. "type.googleapis.com/paperwork.v1.DocumentConcurrencyError", and its bytes.
 */
public final class DetailEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final DetailEntry DEFAULT_INSTANCE = new DetailEntry();

  public String typeUrl = "";
  public ByteBlob value = ByteBlob.EMPTY;

  static {
    // Registered at class load so the runtime can find the default instance by class.
    GeneratedMessageLite.registerDefaultInstance(DetailEntry.class, DEFAULT_INSTANCE);
  }

  private DetailEntry() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized (1), so no required-field check blocks a build or parse.
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case NEW_MUTABLE_INSTANCE:
        return new DetailEntry();
      case NEW_BUILDER:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        // Double-checked locking: the volatile field gives unlocked reads a fully made parser, and
        // the lock lets only one LazyParser be created.
        ParserType result = DetailEntry.parser;
        if (result == null) {
          synchronized (DetailEntry.class) {
            result = DetailEntry.parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              DetailEntry.parser = result;
            }
          }
        }
        return result;
      }
      default:
        // Any other operation code gets null.
        return null;
    }
  }
}
