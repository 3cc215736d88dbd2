/*
 * A protobuf-lite message with a name, an int kind, a bit field and a repeated items list; its
 * message info names ThreeStringProto as a nested class. dynamicMethod answers the runtime's
 * requests for the shared default instance, new instances, builders and one lazily created parser.
 * ensureItemsIsMutable swaps in a mutable copy whenever the current list reports itself
 * unmodifiable, as the initial empty list may.
 */
package unnamed;

public final class NamedEntryListProto
    extends GeneratedMessageLite<NamedEntryListProto, ProtoBuilder>
    implements MessageLiteOrBuilder {
  public static final NamedEntryListProto DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;
  public int bitField0;
  public ProtobufList items;
  public int kind;
  public String name;

  static {
    NamedEntryListProto namedEntryListProto = new NamedEntryListProto();
    DEFAULT_INSTANCE = namedEntryListProto;
    GeneratedMessageLite.registerDefaultInstance(NamedEntryListProto.class, namedEntryListProto);
  }

  private NamedEntryListProto() {
    this.name = "";
    this.items = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method, Object object) {
    // The switch is on method minus 1: 0 gives the byte 1, 2 the message info, 3 a new empty
    // message, 4 a builder, 5 the default instance, 6 the parser; 1 and anything else give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{"", "", "", ThreeStringProto.class, ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new NamedEntryListProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read under the lock stops two threads from each creating one.
        ParserType parser = PARSER;
        if (parser != null)
          return parser;
        synchronized (NamedEntryListProto.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new LazyParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
          return parser;
        }
    }
    return null;
  }

  public final void ensureItemsIsMutable() {
    ProtobufList list = this.items;
    if (!list.isModifiable()) {
      this.items = GeneratedMessageLite.mutableCopy(list);
    }
  }
}
