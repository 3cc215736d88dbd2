/*
 * Protobuf-lite message with an int count and a TagRecord field. Its dispatch uses the same codes
 * as the other messages here: i is shifted down by one, so dispatch(7, x) reaches case 6 and
 * returns the lazily created parser, while i = 2 falls to default and returns null.
 */
package unnamed;

public final class TagEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TagEntry DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;

  private TagEntry() {
  }

  @Override
  protected final Object dispatch(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] messageInfo = {"", ""};
        return buildMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
      case 3:
        return new TagEntry();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The local copy means the volatile field is read only once on the fast path.
        ParserType parser = PARSER;
        if (parser == null) {
          synchronized (TagEntry.class) {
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
    // Registered when the class loads, so DEFAULT_INSTANCE is set before any dispatch call reads
    // it.
    TagEntry tagEntry = new TagEntry();
    DEFAULT_INSTANCE = tagEntry;
    registerDefault(TagEntry.class, tagEntry);
  }

  public int count;
  public TagRecord tag;


}
