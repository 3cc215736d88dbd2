/*
 * A protobuf-lite message for one page label: a path, a label string, two booleans and the nested
 * detail and extra messages, with bitField0_ for presence. dynamicMethod hands the runtime the
 * default instance, new instances, builders, the seven-entry message info and a single shared
 * parser.
 */
package unnamed;

public final class PageInfoProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PageInfoProto DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;
  public int bitField0_;
  public EntryRecord detail;
  public boolean flagOne;
  public boolean flagTwo;
  public String label = "";
  public ParentRange extra;
  /**
   * The path is the key that fillDocumentProto uses to merge labels, so two protos with the same
   * path replace one another there.
   */
  public String path = "";

  static {
    PageInfoProto pageInfoProto = new PageInfoProto();
    DEFAULT_INSTANCE = pageInfoProto;
    GeneratedMessageLite.registerDefaultInstance(PageInfoProto.class, pageInfoProto);
  }

  private PageInfoProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object object) {
    // The switch is on method minus 1; 6 returns the parser, and cases 1 and anything above 6
    // return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[]{"", "", "", "", "", "", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new PageInfoProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The fast path returns the parser without locking; the locked second check keeps the
          // parser unique when threads race.
          ParserType parser = PARSER;
          if (parser != null) {
            return parser;
          }
          synchronized (PageInfoProto.class) {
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
