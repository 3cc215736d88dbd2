/*
 * A protobuf-lite message of three strings, first, second and third, all empty by default, with
 * bitField0_ for presence. dynamicMethod supplies the default instance registered in the static
 * block, new instances, builders, a four-entry message info and a parser created at most once.
 * NamedEntryListProto's message info names this class as a nested message.
 */
package unnamed;

public final class ThreeStringProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ThreeStringProto DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;
  public int bitField0_;
  public String first = "";
  public String second = "";
  public String third = "";

  static {
    ThreeStringProto threeStringProto = new ThreeStringProto();
    DEFAULT_INSTANCE = threeStringProto;
    GeneratedMessageLite.registerDefaultInstance(ThreeStringProto.class, threeStringProto);
  }

  private ThreeStringProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object object) {
    // The switch is on method minus 1: 0 gives the byte 1, 2 the message info, 3 a new message, 4
    // a builder, 5 the default instance, 6 the parser; 1 and other values give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{"", "", "", ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ThreeStringProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The lock is taken only while no parser exists, and the value is rechecked inside it so a
        // single LazyParser is kept.
        ParserType parser = PARSER;
        if (parser != null)
          return parser;
        synchronized (ThreeStringProto.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new LazyParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
    }
    return null;
  }
}
