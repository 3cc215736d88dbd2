package unnamed;

/**
 * A snapshot of an app's flag configuration to store: its server and snapshot tokens, the experiment token (set when bit 2 of bitField0 is), the flags and the names of deleted flags.
 */
public final class AccountRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile ParserType parser;
  public static final AccountRequest DEFAULT_INSTANCE = new AccountRequest();

  public int bitField0;
  public ByteBlob experimentToken;
  public String snapshotToken = "";
  public String serverToken = "";
  public ProtobufList flags = GeneratedMessageLite.emptyProtobufList();
  public ProtobufList deletedFlags = GeneratedMessageLite.emptyProtobufList();
  private byte initialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(AccountRequest.class, DEFAULT_INSTANCE);
  }

  private AccountRequest() {}

  // Dispatches the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object input) {
    switch (op - 1) {
      case 0:
        return initialized;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", "", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new AccountRequest();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ParserType entries = AccountRequest.parser;
          if (entries == null) {
            synchronized (AccountRequest.class) {
              entries = AccountRequest.parser;
              if (entries == null) {
                entries = new LazyParser(DEFAULT_INSTANCE);
                AccountRequest.parser = entries;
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
