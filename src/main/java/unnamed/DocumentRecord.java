package unnamed;

/**
 * A stored record checked before prompting about the saved documents: pending while a prompt is
 * waiting; bitField0_ bit 2 marks it as done.
 */
public final class DocumentRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DocumentRecord DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int bitField0_;
    public boolean pending;

    private DocumentRecord() {

    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new DocumentRecord();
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
        if (parser == null) {
            synchronized (DocumentRecord.class) {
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
        DEFAULT_INSTANCE = new DocumentRecord();
        GeneratedMessageLite.registerDefaultInstance(DocumentRecord.class, DEFAULT_INSTANCE);
    }
}
