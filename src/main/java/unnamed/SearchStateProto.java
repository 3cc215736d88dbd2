/*
 * Lite protobuf message with a bit field, a timestamp and a repeated tags list, registered with
 * its default instance in the static block.
 */
package unnamed;

public final class SearchStateProto extends GeneratedMessageLite<SearchStateProto, ProtoBuilder> implements MessageLiteOrBuilder {
  private static volatile ParserType PARSER;
  public static final SearchStateProto DEFAULT_INSTANCE = new SearchStateProto();
  public int bitField;
  public long timestamp;
  public ProtobufList tags = ProtobufArrayList.b;

  static {
    GeneratedMessageLite.I(SearchStateProto.class, DEFAULT_INSTANCE);
  }

  private SearchStateProto() {
  }

  // Generated message operations, selected by the one-based method index.
  @Override
  protected final Object a(int method, Object arg) {
    // Index 1 reports initialized, 3 returns the schema info, 4 a new instance, 5 a builder, 6 the
    // default instance and 7 the parser; 2 and any other index return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", "", PageEntry.class};
          return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new SearchStateProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking creates the shared parser once.
          ParserType parser = PARSER;
          if (parser == null) {
            synchronized (SearchStateProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new LazyParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        return null;
    }
  }
}
