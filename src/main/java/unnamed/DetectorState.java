/*
 * Serves a fieldless protobuf-lite message to the runtime: dynamicMethod answers each request by
 * op code with a new instance, a builder, the shared default or one lazily made parser. The static
 * block registers the default so the runtime finds it by class.
 */
package unnamed;

/**
 * The state a document detector keeps between the frames of a processing session (a
 * ProcessingSession's detectorState), as a protobuf-lite message. No step reads a field of it.
 */
public final class DetectorState extends GeneratedMessageLite<DetectorState, ProtoBuilder>
    implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final DetectorState DEFAULT_INSTANCE = new DetectorState();

  static {
    GeneratedMessageLite.registerDefaultInstance(DetectorState.class, DEFAULT_INSTANCE);
  }

  private DetectorState() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        // Empty field description, so there is nothing to parse or write.
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case NEW_MUTABLE_INSTANCE:
        return new DetectorState();
      case NEW_BUILDER:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        ParserType result = DetectorState.parser;
        // Double-checked: the volatile read skips the lock once the parser is set, and the recheck
        // under the lock stops two threads from each making a parser.
        if (result == null) {
          synchronized (DetectorState.class) {
            result = DetectorState.parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              DetectorState.parser = result;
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
