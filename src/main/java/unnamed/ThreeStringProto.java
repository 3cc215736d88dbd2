package unnamed;

public final class ThreeStringProto extends ProtoMessage
    implements ProtoMessageOrBuilder {
  public static final ThreeStringProto DEFAULT_INSTANCE;
  private static volatile ProtoParser PARSER;
  public int bitField0_;
  public String first = "";
  public String second = "";
  public String third = "";

  static {
    ThreeStringProto threeStringProto = new ThreeStringProto();
    DEFAULT_INSTANCE = threeStringProto;
    ProtoMessage.registerDefaultInstance(ThreeStringProto.class, threeStringProto);
  }

  private ThreeStringProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object object) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{"", "", "", ""};
        return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ThreeStringProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ProtoParser parser = PARSER;
        if (parser != null)
          return parser;
        synchronized (ThreeStringProto.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new DefaultProtoParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
    }
    return null;
  }
}
