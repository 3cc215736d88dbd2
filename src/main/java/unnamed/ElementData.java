package unnamed;

/**
 * A visual element as it is logged for a view: its segment (what kind of element it is) and the
 * numbers of the extensions set on it, so an update adds each extension once. Extendable: the
 * element's own data are its extensions.
 */
public final class ElementData extends ExtendableMessage implements ExtendableMessageOrBuilder {
  public static final ElementData DEFAULT_INSTANCE = new ElementData();
  private static volatile ParserType PARSER;
  public int bitField0;
  public Segment segment;
  public IntList extensionNumbers = IntLists.b;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ElementData.class, DEFAULT_INSTANCE);
  }

  private ElementData() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new ElementData();
      case 4:
        return new ExtendableBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ParserType parser = PARSER;
        if (parser == null) {
          synchronized (ElementData.class) {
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
        throw new UnsupportedOperationException();
    }
  }
}
