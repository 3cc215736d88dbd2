/*
 * A protobuf-lite message with one int field, type, served through dynamicMethod. Its single
 * default instance is registered once, when the class loads.
 */
package unnamed;

/** A page's enhancement as the server keeps it: the EnhancementType number (type). */
public final class EnhancementSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final EnhancementSetting defaultInstance = new EnhancementSetting();
  /**
   * Another name for the same default object, not a second instance.
   */
  public static final EnhancementSetting DEFAULT_INSTANCE = defaultInstance;

  public int type;

  static {
    // Runs after defaultInstance is assigned above, so the registered instance is never null.
    GeneratedMessageLite.registerDefaultInstance(EnhancementSetting.class, defaultInstance);
  }

  private EnhancementSetting() {}

  @Override
  protected final Object dynamicMethod(int op, Object input) {
    switch (op) {
      // Keeps no memo: the message always reports itself as initialized.
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[] {""});
      case NEW_MUTABLE_INSTANCE:
        return new EnhancementSetting();
      case NEW_BUILDER:
        return new ProtoBuilder<>(defaultInstance);
      case GET_DEFAULT_INSTANCE:
        return defaultInstance;
      case GET_PARSER: {
        // Double-checked locking on the volatile field, so racing threads still share one
        // LazyParser.
        ParserType result = EnhancementSetting.parser;
        if (result == null) {
          synchronized (EnhancementSetting.class) {
            result = EnhancementSetting.parser;
            if (result == null) {
              result = new LazyParser(defaultInstance);
              EnhancementSetting.parser = result;
            }
          }
        }
        return result;
      }
      default:
        // Any other op, including setting the memo, returns null and changes nothing.
        return null;
    }
  }
}
