/*
 * Defines an empty protobuf-lite message whose dynamicMethod answers the runtime's requests by op
 * code, sharing one default instance and one lazily created parser.
 */
package unnamed;

/**
 * The frame a frame request is about (FrameRequest2.frame), as a protobuf-lite message. No step
 * reads a field of it.
 */
public final class FrameData extends GeneratedMessageLite<FrameData, ProtoBuilder>
    implements MessageLiteOrBuilder {
  /**
   * Volatile so a thread that skips the lock still sees a fully built parser.
   */
  private static volatile ParserType parser;
  public static final FrameData DEFAULT_INSTANCE = new FrameData();

  static {
    GeneratedMessageLite.registerDefaultInstance(FrameData.class, DEFAULT_INSTANCE);
  }

  private FrameData() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always 1 (initialized): with no fields there is nothing required to check.
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        // The empty info string and object array describe a message with no fields.
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case NEW_MUTABLE_INSTANCE:
        return new FrameData();
      case NEW_BUILDER:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        ParserType result = FrameData.parser;
        if (result == null) {
          synchronized (FrameData.class) {
            // Read again under the lock so threads that race here create only one parser.
            result = FrameData.parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              FrameData.parser = result;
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
