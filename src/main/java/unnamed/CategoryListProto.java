/*
 * Defines a message type holding a title, a list of categories and a list of pinned categories,
 * and its field table refers to CategoryInfo. A single default instance is built when the class
 * loads. The dispatch method is keyed by operation number. It returns a marker byte, the field
 * table, a fresh instance, a builder, the default instance or one lazily created parser shared by
 * all threads.
 */
package unnamed;

/**
 * List of category info.
 */
public final class CategoryListProto extends GeneratedMessageLite<CategoryListProto, ProtoBuilder> implements MessageLiteOrBuilder {
  public static final CategoryListProto DEFAULT_INSTANCE;
  private static volatile ParserType PARSER;
  public int bitField0;
  public ProtobufList categories;
  public ProtobufList pinnedCategories;
  public String title;

  static {
    // Created once during class loading and reused by the default-instance, builder and parser
    // cases below.
    CategoryListProto defaultInstance = new CategoryListProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.I(CategoryListProto.class, defaultInstance);
  }

  /**
   * Both lists start out pointing at the same ProtobufArrayList.b object and the title starts
   * empty, so a fresh instance has no null fields.
   */
  private CategoryListProto() {
    ProtobufList protobufList = ProtobufArrayList.b;
    this.categories = protobufList;
    this.title = "";
    this.pinnedCategories = protobufList;
  }

  @Override
  protected final Object a(int method, Object arg1) {
    // Operation numbers are shifted down by one, so operation 1 returns the byte 1. Operation 2
    // and numbers outside 1 to 7 return null.
    switch (method - 1) {
        case 0:
          return (byte) 1;
        case 2:
            Object[] objects = new Object[] {"", "", CategoryInfo.class, "", "", CategoryInfo.class};
            return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
          case 3:
            return new CategoryListProto();
          case 4:
            return new ProtoBuilder<>(DEFAULT_INSTANCE);
          case 5:
            return DEFAULT_INSTANCE;
          default:
            break;
        case 6:
            // The volatile read skips locking once a parser exists. The second read under the
            // class lock keeps two racing first callers from each installing their own LazyParser.
            ParserType parser_ = CategoryListProto.PARSER;
            ParserType parserType;
            if (parser_ == null) {
              synchronized (CategoryListProto.class) {
                parser_ = CategoryListProto.PARSER;
                if (parser_ == null) {
                  parserType = new LazyParser(CategoryListProto.DEFAULT_INSTANCE);
                  CategoryListProto.PARSER = parserType;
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
