/*
 * Lite protobuf message for one page listing entry, holding name, id and kind. Its dispatch method
 * a() answers the runtime's generic requests: the memoized initialization state, schema info, new
 * instances, builders, the default instance and a lazily made parser.
 */
package unnamed;

/**
 * A page's entry in a document listing: its name, its id (empty for a page not yet saved) and its kind.
 */
public final class PageRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final PageRecord DEFAULT_INSTANCE = new PageRecord();
  public static final PageRecord defaultInstance = DEFAULT_INSTANCE;

  public String name = "";
  public String id = "";
  public int kind;
  private byte initialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(PageRecord.class, DEFAULT_INSTANCE);
  }

  private PageRecord() {}

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    // op is 1-based, so case 0 is op 1. Op 2 (case 1) has no case of its own and falls to default,
    // which records the initialization flag from whether input is null.
    switch (op - 1) {
      case 0:
        return initialized;
      case 2:
        {
          Object[] objects = {"", "", "", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new PageRecord();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the volatile field, so only one LazyParser is installed even
          // when first calls race.
          ParserType entries = PageRecord.parser;
          if (entries == null) {
            synchronized (PageRecord.class) {
              entries = PageRecord.parser;
              if (entries == null) {
                entries = new LazyParser(DEFAULT_INSTANCE);
                PageRecord.parser = entries;
              }
            }
          }
          return entries;
        }
      default:
        initialized = input == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
