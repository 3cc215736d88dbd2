/*
 * Protobuf-lite message with an int field, a string label and a list of entries. One default
 * instance is created and registered with GeneratedMessageLite when the class loads.
 */
package unnamed;

public final class StackOverviewData extends GeneratedMessageLite<StackOverviewData, ProtoBuilder> 
    implements MessageLiteOrBuilder {
  public static final StackOverviewData DEFAULT_INSTANCE;
  private static volatile ParserType parser;
  
  public int selectionCount;
  public String label = "";
  public ProtobufList entries = ProtobufArrayList.EMPTY;

  static {
    StackOverviewData defaultInstance = new StackOverviewData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.I(StackOverviewData.class, defaultInstance);
  }

  private StackOverviewData() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Dispatches on method minus one. For example, method 4 gives case 3, a new empty message; 5
    // gives a ProtoBuilder on the default instance; 6 gives the default itself; 7 gives the shared
    // parser. Unlisted values return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] args = {"", "", ""};
        return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", args);
      case 3:
        return new StackOverviewData();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created lazily under a lock on the class, with a recheck, so the volatile
        // field only ever stores one LazyParser.
        ParserType parser1 = parser;
        if (parser1 == null) {
          synchronized (StackOverviewData.class) {
            parser1 = parser;
            if (parser1 == null) {
              parser1 = new LazyParser(DEFAULT_INSTANCE);
              parser = parser1;
            }
          }
        }
        return parser1;
      default:
        return null;
    }
  }
}
