/*
 * Protobuf-lite message with name, label and description strings, an int version and two lists,
 * items and extras. dispatch returns, by code, byte 1, message info naming StackItem, a new
 * record, a builder, the default instance or the lazily built parser, and null for any other code.
 */
package unnamed;

public final class TagRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TagRecord DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;

  private TagRecord() {
    // Both lists start as the same shared empty list and the strings as empty rather than null, so
    // a fresh record holds no nulls in these fields.
    ProtobufList emptyList = ProtobufArrayList.EMPTY;
    this.items = emptyList;
    this.label = "";
    this.description = "";
    this.extras = emptyList;
  }

  @Override
  protected final Object dispatch(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] messageInfo = {"", "", "", "", "", "", StackItem.class};
        return buildMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
      case 3:
        return new TagRecord();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Same double-checked pattern as the other messages: re-read under the class lock so a
        // parser stored by another thread is reused.
        ParserType parser = PARSER;
        if (parser == null) {
          synchronized (TagRecord.class) {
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
    TagRecord tagRecord = new TagRecord();
    DEFAULT_INSTANCE = tagRecord;
    registerDefault(TagRecord.class, tagRecord);
  }

  public String name = "";
  public String label;
  public String description;
  public int version;
  public ProtobufList items;
  public ProtobufList extras;


}
