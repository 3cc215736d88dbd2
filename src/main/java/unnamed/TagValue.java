/*
 * Protobuf-lite message with an Object value and an int valueCase, whose message info names
 * PageEntry. dispatch maps each code to the same kind of result as the other messages, from byte 1
 * for i = 1 to the lazily created parser for i = 7.
 */
package unnamed;

public final class TagValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TagValue DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;

  private TagValue() {
  }

  @Override
  protected final Object dispatch(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] messageInfo = {"", "", PageEntry.class};
        return buildMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
      case 3:
        return new TagValue();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created only on the first i = 7 request and shared after that.
        ParserType parser = PARSER;
        if (parser == null) {
          synchronized (TagValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  static {
    TagValue tagValue = new TagValue();
    DEFAULT_INSTANCE = tagValue;
    registerDefault(TagValue.class, tagValue);
  }

  public Object value;
  /**
   * Starts at 0, alongside a null value, on a fresh message.
   */
  public int valueCase = 0;


}
