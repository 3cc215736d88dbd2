package unnamed;

/**
 * The detail (paperwork.v1.DocumentConcurrencyError) a server status carries when an upload is
 * rejected because the server holds a newer version of the document; GrpcStatusProto's
 * getConcurrencyDetail finds it. Its fields are read by nothing, so it keeps none.
 */
public final class DocumentConcurrencyError extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DocumentConcurrencyError DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    static {
        DocumentConcurrencyError defaultInstance = new DocumentConcurrencyError();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DocumentConcurrencyError.class, defaultInstance);
    }

    private DocumentConcurrencyError() {
    }

    // Answers the runtime's requests: schema (blank), new instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DocumentConcurrencyError();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (DocumentConcurrencyError.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }
}
