package unnamed;

/**
 * The answer to one search: the query it answers (a TagValue: free text or a picked term) and the
 * documents found (documents).
 */
public final class SearchResults extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchResults DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public int bitField;
    public TagValue query;
    public ProtobufList documents;

    static {
        SearchResults defaultInstance = new SearchResults();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SearchResults.class, defaultInstance);
    }

    private SearchResults() {
        this.documents = ProtobufArrayList.emptyList();
    }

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
                return new SearchResults();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (SearchResults.class) {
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
