/*
 * Defines a message type for one category, holding an id, name, icon URL, count, order and enabled
 * flag, plus an int of flag bits. One default instance is created when the class loads. Every
 * other instance comes from the private constructor through the dispatch method. That method maps
 * an operation number to a result: a marker byte, a field table, a new empty instance, a builder,
 * the default instance or the shared parser.
 */
package unnamed;

/** Info about a single category. */
public final class CategoryInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CategoryInfo DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;
  public int bitField0;
  public int count;
  public String iconUrl;
  public String id;
  public String name;
  public int order;
  public boolean enabled;

  static {
    // Built once at class load. The dispatch method's default-instance, builder and parser cases
    // all reuse this object.
    CategoryInfo defaultInstance = new CategoryInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.I(CategoryInfo.class, defaultInstance);
  }

  /**
   * Private, so new objects come only from the static block and the dispatch method. The three
   * strings start empty rather than null.
   */
  private CategoryInfo() {
    String str = "";
    this.id = str;
    this.name = str;
    this.iconUrl = str;
  }

  @Override
  protected final Object a(int method, Object arg1) {
    // Shifts the operation number down by one, so operation 1 is case 0. Operation 2 (case 1) and
    // any number outside 1 to 7 return null.
    switch (method - 1) {
        case 0:
          return (byte) 1;
        case 2:
            Object[] objects = new Object[] {"", "", "", "", "", StackColor.getDescriptor(), "", ""};
            return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
          case 3:
            return new CategoryInfo();
          case 4:
            return new ProtoBuilder<>(DEFAULT_INSTANCE);
          case 5:
            return DEFAULT_INSTANCE;
          default:
            break;
        case 6:
            // Double-checked locking: the volatile field is read without a lock, then read again
            // under the class lock. Concurrent first callers therefore create just one LazyParser,
            // and later callers skip the lock.
            ParserType parser_ = CategoryInfo.PARSER;
            ParserType parserType;
            if (parser_ == null) {
              synchronized (CategoryInfo.class) {
                parser_ = CategoryInfo.PARSER;
                if (parser_ == null) {
                  parserType = new LazyParser(CategoryInfo.DEFAULT_INSTANCE);
                  CategoryInfo.PARSER = parserType;
                } else {
                  parserType = parser_;
                }
              }
            } else {
              parserType = parser_;
            }
            return parserType;
        case 1:
          break;
    }
    return null;
  }
}
