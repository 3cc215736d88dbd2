/*
 * A protobuf-lite message carrying one long, a document's last sync time; the runtime drives it
 * through dynamicMethod, which answers numbered requests with the message info, a new instance, a
 * builder, the default instance or the shared parser.
 */
package unnamed;

/**
 * The sync state of a document: when it was last synced (value, a time in milliseconds). Bit 0
 * of bitField says whether value is set.
 */
public final class SyncState extends GeneratedMessageLite<SyncState, ProtoBuilder>
        implements MessageLiteOrBuilder {
    private static volatile ParserType PARSER;
    public static final SyncState DEFAULT_INSTANCE = new SyncState();
    public int bitField;
    public long value;

    private SyncState() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SyncState();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parser = PARSER;
                if (parser == null) {
                    synchronized (SyncState.class) {
                        // Reading PARSER again under the class lock stops two threads that both
                        // saw null from each making a parser; volatile makes the stored one
                        // visible to all threads.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Registers the default instance with the runtime when the class loads.
        registerDefaultInstance(SyncState.class, DEFAULT_INSTANCE);
    }
}
