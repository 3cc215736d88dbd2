package unnamed;

public final class PageInfoProto extends ProtoMessage implements ProtoMessageOrBuilder {
  public static final PageInfoProto DEFAULT_INSTANCE;
  private static volatile ProtoParser PARSER;
  public int bitField0_;
  public EntryRecord detail;
  public boolean flagOne;
  public boolean flagTwo;
  public String label = "";
  public ExtraInfo extra;
  public String path = "";

  static {
    PageInfoProto pageInfoProto = new PageInfoProto();
    DEFAULT_INSTANCE = pageInfoProto;
    ProtoMessage.registerDefaultInstance(PageInfoProto.class, pageInfoProto);
  }

  private PageInfoProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object object) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[]{"", "", "", "", "", "", ""};
          return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new PageInfoProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ProtoParser parser = PARSER;
          if (parser != null) {
            return parser;
          }
          synchronized (PageInfoProto.class) {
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
