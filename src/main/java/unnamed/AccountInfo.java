package unnamed;

/**
 * An account's profile as the account menu shows it: display name (bit 0x20 of presenceBits) or
 * else its name, account name, label and the account id string. Settings protos extend it
 * (AccountProtoHolder). Some callers also keep a request stamp in it (timestamp and requestId,
 * marked by bits 1 and 2 of bitField) or a positive size limit (value, marked by bit 1 of bits).
 */
public final class AccountInfo extends ExtendableMessage implements ExtendableMessageOrBuilder {
    private static volatile ParserType parser;
    public static final AccountInfo DEFAULT_INSTANCE = new AccountInfo();
    // The empty profile, under the other name callers use for it.
    public static final AccountInfo DEFAULT = DEFAULT_INSTANCE;

    public int presenceBits;
    public String displayName = "";
    public String name = "";
    public String accountName = "";
    public String label = "";
    public String accountId = "";
    public int bitField;
    public long timestamp;
    public long requestId;
    public int bits;
    public long value;
    private byte initialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountInfo.class, DEFAULT_INSTANCE);
    }

    private AccountInfo() {}

    // Dispatches the generated-message operation selected by op.
    @Override
    protected final Object a(int op, Object input) {
        switch (op - 1) {
            case 0:
                return initialized;
            case 2: {
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new AccountInfo();
            case 4:
                return new ExtendableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType entries = AccountInfo.parser;
                if (entries == null) {
                    synchronized (AccountInfo.class) {
                        entries = AccountInfo.parser;
                        if (entries == null) {
                            entries = new LazyParser(DEFAULT_INSTANCE);
                            AccountInfo.parser = entries;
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
