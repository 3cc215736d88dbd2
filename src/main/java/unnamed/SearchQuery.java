package unnamed;

/**
 * What the user searches for: free text (queryCase 1, query is the String) or a picked term
 * (queryCase 2, query is a QueryTerm); queryCase 0 is no query.
 */
public final class SearchQuery extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchQuery DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public int bitField0_;
    public int queryCase;
    public Object query;

    static {
        SearchQuery defaultInstance = new SearchQuery();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SearchQuery.class, defaultInstance);
    }

    private SearchQuery() {}

    // Answers the runtime's requests: schema (blank), new instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SearchQuery();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (SearchQuery.class) {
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
