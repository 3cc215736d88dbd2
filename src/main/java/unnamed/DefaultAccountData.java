/*
 * Protobuf-lite message with one map field from string keys to int32 values. The shared default
 * instance is created and registered in the static block. The dispatch method answers the base
 * class's requests for message info, new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class DefaultAccountData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DefaultAccountData DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public MapField accounts;

    private DefaultAccountData() {
        // Starts with the shared immutable empty map; getAccounts copies it before any write.
        this.accounts = MapField.a;
    }

    @Override // unnamed.ilg
    protected final Object a(int method, Object otherThis) {
        // The method code is shifted down by one. Case 0 returns 1, case 2 returns message info
        // built from AccountDataSchema, case 6 returns the parser, and any unlisted code returns
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", AccountDataSchema.SCHEMA};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DefaultAccountData();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                // Double-checked locking on the volatile PARSER, so concurrent first calls still
                // create only one LazyParser.
                if (parserType == null) {
                    synchronized (DefaultAccountData.class) {
                        parserType = PARSER;
                        if (parserType == null) {
                            parserType = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parserType;
                        }
                    }
                }
                return parserType;
            default:
                return null;
        }
    }

    public final MapField getAccounts() {
        // Copy-on-write: a shared immutable map is swapped for a mutable copy before it is handed
        // out for edits, so DEFAULT_INSTANCE's map stays unchanged.
        if (!this.accounts.isMutable) {
            this.accounts = this.accounts.mutableCopy();
        }
        return this.accounts;
    }

    static {
        DefaultAccountData defaultInstance = new DefaultAccountData();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with the base class under this message class.
        GeneratedMessageLite.I(DefaultAccountData.class, defaultInstance);
    }
}
