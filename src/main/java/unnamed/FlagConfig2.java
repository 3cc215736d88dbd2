package unnamed;

/**
 * The flag values of one config package as last fetched: the tokens the server sent with them,
 * the package version, the time they were stored, the flag values themselves and the names of
 * flags the server deleted. Bits of bitField0 mark the set fields: 1 serverToken, 2
 * snapshotToken, 4 experimentToken, 8 version, 16 timestamp.
 */
public final class FlagConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final FlagConfig2 DEFAULT_INSTANCE = new FlagConfig2();
  /** The empty config, used when none is stored or the stored one cannot be read. */
  public static final FlagConfig2 DEFAULT = DEFAULT_INSTANCE;

  public int bitField0;
  public String serverToken = "";
  public String snapshotToken = "";
  public ByteBlob experimentToken = ByteBlob.EMPTY;
  public int version;
  /** When the config was stored, in milliseconds since the epoch. */
  public long timestamp;
  public ProtobufList flags = GeneratedMessageLite.emptyProtobufList();
  public ProtobufList deletedFlags = GeneratedMessageLite.emptyProtobufList();
  private byte initialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(FlagConfig2.class, DEFAULT_INSTANCE);
  }

  private FlagConfig2() {}

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    switch (op - 1) {
      case 0:
        return initialized;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", "", FlagEntry.class, "", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new FlagConfig2();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ParserType entries = FlagConfig2.parser;
          if (entries == null) {
            synchronized (FlagConfig2.class) {
              entries = FlagConfig2.parser;
              if (entries == null) {
                entries = new LazyParser(DEFAULT_INSTANCE);
                FlagConfig2.parser = entries;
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
