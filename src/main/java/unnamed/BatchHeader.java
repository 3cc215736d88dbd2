/*
 * A protobuf-lite message for a batch request's header, with no fields of its own. dynamicMethod
 * answers the runtime's calls from one default instance made at class load.
 */
package unnamed;

/** The header of an ItemBatch request. */
public final class BatchHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatchHeader DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int bitField0_;

    private BatchHeader() {

    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Op numbers are shifted down by one: 1 gives 1, 3 the message info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser. Anything else gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new BatchHeader();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        // The parser is created once, on first use.
        ParserType parser = PARSER;
        // Double-checked locking on the volatile field makes only one parser, even when the first
        // calls run concurrently.
        if (parser == null) {
            synchronized (BatchHeader.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new LazyParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        DEFAULT_INSTANCE = new BatchHeader();
        GeneratedMessageLite.registerDefaultInstance(BatchHeader.class, DEFAULT_INSTANCE);
    }
}
