/*
 * A protobuf-lite message holding the four corners of a crop quad as ImageSize messages, with
 * bitField0_ marking which corners are set. dynamicMethod serves the default instance, new
 * instances, builders, the message info and a parser created once under a class lock.
 */
package unnamed;

public final class QuadProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final QuadProto DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;
  public int bitField0_;
  /**
   * ScanProtoUtils.quadToProto sets bits 1, 2, 4 and 8 for top-left, top-right, bottom-right and
   * bottom-left, and each corner keeps x and y in the ImageSize fields named height and quality.
   */
  public ImageSize bottomLeft;
  public ImageSize bottomRight;
  public ImageSize topLeft;
  public ImageSize topRight;

  static {
    QuadProto quadProto = new QuadProto();
    DEFAULT_INSTANCE = quadProto;
    GeneratedMessageLite.registerDefaultInstance(QuadProto.class, quadProto);
  }

  private QuadProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object object) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[]{"", "", "", "", ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new QuadProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is built at most once: the volatile value is checked again inside the
        // synchronized block before a LazyParser is made.
        ParserType parser = PARSER;
        if (parser != null)
          return parser;
        synchronized (QuadProto.class) {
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
