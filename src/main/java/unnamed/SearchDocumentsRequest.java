/*
 * Lite protobuf message carrying a search's pageSize, query and terms list. One default instance
 * is built and registered with GeneratedMessageLite when the class loads. dynamicMethod then
 * serves new instances, builders, that default and a single lazily made parser, all from
 * DEFAULT_INSTANCE.
 */
package unnamed;

/**
 * The server's SearchDocuments request: free text (query) or picked terms (terms), and how many
 * results to give at most (pageSize).
 */
public final class SearchDocumentsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchDocumentsRequest DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public int pageSize;
    public String query = "";
    public ProtobufList terms;

    static {
        // The default is stored before it is registered, so the registry and dynamicMethod hand
        // out the same object.
        SearchDocumentsRequest defaultInstance = new SearchDocumentsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SearchDocumentsRequest.class, defaultInstance);
    }

    private SearchDocumentsRequest() {
        // terms starts as an empty list, so a new message never holds null terms.
        this.terms = ProtobufArrayList.emptyList();
    }

    // Answers the runtime's requests: schema (blank), new instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting one makes case 0 answer method 1; method 2 and any value above 7 reach
        // default and get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SearchDocumentsRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // parser is volatile and re-read under the class lock, so racing first calls
                // create only one LazyParser.
                ParserType result = parser;
                if (result == null) {
                    synchronized (SearchDocumentsRequest.class) {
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
