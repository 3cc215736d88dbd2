/*
 * A protobuf-lite message whose only field is the entries list, starting as the shared empty list.
 * dynamicMethod gives the runtime the registered default instance, new instances, builders, the
 * message info with one field entry, and a parser that is created once.
 */
package unnamed;

public final class PageIndexList extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final PageIndexList DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;
  public ProtobufList entries;

  static {
    PageIndexList pageIndexList = new PageIndexList();
    DEFAULT_INSTANCE = pageIndexList;
    GeneratedMessageLite.registerDefaultInstance(PageIndexList.class, pageIndexList);
  }

  private PageIndexList() {
    entries = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method, Object object) {
    // The switch is on method minus 1: 0 gives the byte 1, 2 the message info, 3 a new empty
    // message, 4 a builder on the default instance, 5 the default instance, 6 the parser; 1 and
    // other values fall through to null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new PageIndexList();
      }
      case 4: {
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The volatile field is re-read inside the lock, so concurrent first calls still share a
        // single LazyParser.
        ParserType parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (PageIndexList.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new LazyParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
      }
    }
    return null;
  }
}
