/*
 * Protobuf-lite message with two int fields and a map from int keys to StatusProto messages, laid
 * out by CacheConfigSchema. The message runtime calls a with an operation number to get the cached
 * initialization byte, the message info, a new instance, a builder, the default instance or the
 * lazily created parser.
 */
package unnamed;

public final class CacheConfig extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final CacheConfig defaultInstance = new CacheConfig();
  public int mode;
  public MapField<Integer, StatusProto> items = MapField.EMPTY;
  /**
   * Returned by operation 1 and overwritten with 0 or 1 by the default branch; it holds 2 until
   * then.
   */
  private byte header = 2;
  public int value = 1;

  static {
    GeneratedMessageLite.registerDefaultInstance(CacheConfig.class, defaultInstance);
  }

  private CacheConfig() {
  }

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    // Subtracting one maps op 1 to case 0; op 2 has no case of its own and lands in default, as
    // does any op above 7.
    switch (op - 1) {
      case 0:
        return header;
      case 2:
        {
          Object[] objects = {"", "", "", CacheConfigSchema.schema};
          return GeneratedMessageLite.newMessageInfo(defaultInstance, "",
              objects);
        }
      case 3:
        return new CacheConfig();
      case 4:
        return new ProtoBuilder<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        {
          // Double-checked locking on the volatile field creates at most one LazyParser even when
          // several threads ask at once.
          ParserType parser2 = CacheConfig.parser;
          if (parser2 == null) {
            synchronized (CacheConfig.class) {
              parser2 = CacheConfig.parser;
              if (parser2 == null) {
                parser2 = new LazyParser(defaultInstance);
                CacheConfig.parser = parser2;
              }
            }
          }
          return parser2;
        }
      default:
        header = input == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }

  public final MapField getItems() {
    MapField items = this.items;

    // When the stored map reports isMutable false, the field is replaced by mutableCopy's result
    // before returning, so later calls return that same replacement.
    if (!items.isMutable) {
      this.items = items.mutableCopy();
    }

    return this.items;
  }
}
