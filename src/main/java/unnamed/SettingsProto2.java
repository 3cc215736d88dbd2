/*
 * Protobuf-lite message with a single map field of string keys to boolean values, described by
 * ConfigFields. The runtime calls a with an operation number to get the initialization flag, the
 * message info, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class SettingsProto2 extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final SettingsProto2 defaultInstance = new SettingsProto2();
  public MapField entries = MapField.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(SettingsProto2.class, defaultInstance);
  }

  private SettingsProto2() {
  }

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    switch (op - 1) {
      case 0:
        // No initialization byte is kept in this message, so this branch always reports 1.
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", ConfigFields.schema};
          return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
        }
      case 3:
        return new SettingsProto2();
      case 4:
        return new ProtoBuilder<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        {
          // Double-checked locking on the volatile field ensures at most one LazyParser is
          // created.
          ParserType parser2 = SettingsProto2.parser;
          if (parser2 == null) {
            synchronized (SettingsProto2.class) {
              parser2 = SettingsProto2.parser;
              if (parser2 == null) {
                parser2 = new LazyParser(defaultInstance);
                SettingsProto2.parser = parser2;
              }
            }
          }
          return parser2;
        }
      default:
        // Op 2 and any op above 7 land here; unlike CacheConfig and StatusProto, this branch
        // stores nothing.
        return null;
    }
  }
}
