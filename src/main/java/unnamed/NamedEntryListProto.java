package unnamed;

public final class NamedEntryListProto
    extends ProtoMessage<NamedEntryListProto, ProtoBuilder>
    implements ProtoMessageOrBuilder {
  public static final NamedEntryListProto DEFAULT_INSTANCE;
  private static volatile ProtoParser PARSER;
  public int bitField0_;
  public ProtoList items;
  public int kind;
  public String name;

  static {
    NamedEntryListProto namedEntryListProto = new NamedEntryListProto();
    DEFAULT_INSTANCE = namedEntryListProto;
    ProtoMessage.registerDefaultInstance(NamedEntryListProto.class, namedEntryListProto);
  }

  private NamedEntryListProto() {
    this.name = "";
    this.items = ProtoArrayList.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method, Object object) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{"", "", "", ThreeStringProto.class, ""};
        return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new NamedEntryListProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ProtoParser parser = PARSER;
        if (parser != null)
          return parser;
        synchronized (NamedEntryListProto.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new DefaultProtoParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
          return parser;
        }
    }
    return null;
  }

  public final void makeListImmutable() {
    ProtoList list = this.items;
    if (!list.isModifiable()) {
      this.items = ProtoMessage.mutableCopy(list);
    }
  }
}
