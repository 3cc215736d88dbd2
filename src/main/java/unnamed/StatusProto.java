/*
 * Protobuf-lite message with three int fields and an AuthConstants field, whose message info
 * carries an enum verifier. The runtime calls a with an operation number. Op 1 returns the cached
 * initialization byte, op 2 and unknown ops record 0 or 1 depending on whether input is null, and
 * op 7 lazily creates one shared parser.
 */
package unnamed;

public final class StatusProto extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final StatusProto defaultInstance = new StatusProto();
  public int index;
  public int count;
  public AuthConstants meta;
  public int flags;
  /**
   * Holds 2 until the default branch overwrites it with 0 or 1.
   */
  private byte initialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(StatusProto.class, defaultInstance);
  }

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    switch (op - 1) {
      case 0:
        return initialized;
      case 2:
        {
          Object[] structureList = {"", "", "", "", EnumVerifiers.STATUS_VERIFIER};
          return GeneratedMessageLite.newMessageInfo(defaultInstance,
              "",
              structureList);
        }
      case 3:
        return new StatusProto();
      case 4:
        return new ProtoBuilder<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        {
          // The local named entries holds the parser; double-checked locking on the volatile field
          // creates it at most once.
          ParserType entries = StatusProto.parser;
          if (entries == null) {
            synchronized (StatusProto.class) {
              entries = StatusProto.parser;
              if (entries == null) {
                entries = new LazyParser(defaultInstance);
                StatusProto.parser = entries;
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

  private StatusProto() {}
}
