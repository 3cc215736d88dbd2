package unnamed;

public final class PageIndexList extends ProtoMessage
    implements ProtoMessageOrBuilder {
  public static final PageIndexList DEFAULT_INSTANCE;
  private static volatile ProtoParser PARSER;
  public ProtoList entries;

  static {
    PageIndexList pageIndexList = new PageIndexList();
    DEFAULT_INSTANCE = pageIndexList;
    ProtoMessage.registerDefaultInstance(PageIndexList.class, pageIndexList);
  }

  private PageIndexList() {
    entries = ProtoArrayList.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method, Object object) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{""};
        return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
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
        ProtoParser parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (PageIndexList.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new DefaultProtoParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
      }
    }
    return null;
  }
}
