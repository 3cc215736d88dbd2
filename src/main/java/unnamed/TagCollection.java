/*
 * Protobuf-lite message holding a count, a TagValue and a tags list whose message info names
 * TagEntry, with a shared default instance registered at class load. dispatch answers the
 * runtime's requests by code: i = 1 gives byte 1, 3 builds message info from the default instance,
 * 4 a new empty message, 5 a builder, 6 the default and 7 the parser; other codes give null.
 */
package unnamed;

public final class TagCollection extends GeneratedMessageLite<TagCollection, ProtoBuilder> implements MessageLiteOrBuilder {
  public static final TagCollection DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;

  private TagCollection() {
    // New messages share the empty list instead of allocating one each.
    this.tags = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dispatch(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] messageInfo = {"", "", TagEntry.class, ""};
        return buildMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
      case 3:
        return new TagCollection();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked on the class lock so at most one LazyParser is created even under
        // concurrent first calls; PARSER is volatile for the unlocked read.
        ParserType parser = PARSER;
        if (parser == null) {
          synchronized (TagCollection.class) {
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
    TagCollection tagCollection = new TagCollection();
    DEFAULT_INSTANCE = tagCollection;
    registerDefault(TagCollection.class, tagCollection);
  }

  public int count;
  public TagValue value;
  public ProtobufList tags;


}
