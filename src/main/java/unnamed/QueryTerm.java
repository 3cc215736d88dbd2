package unnamed;

/**
 * A search term picked from the suggestions (SearchQuery case 2); value is its text.
 */
public final class QueryTerm extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QueryTerm DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public int bitField0_;
    public String value = "";

    static {
        QueryTerm defaultInstance = new QueryTerm();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QueryTerm.class, defaultInstance);
    }

    private QueryTerm() {}

    // Answers the runtime's requests: schema (blank), new instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new QueryTerm();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (QueryTerm.class) {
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
