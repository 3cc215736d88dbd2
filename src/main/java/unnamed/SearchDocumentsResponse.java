/*
 * Lite protobuf message holding the entries a document search returns, in its results list. A
 * default instance is built and registered with GeneratedMessageLite when the class loads.
 * dynamicMethod answers the runtime with new instances, builders, that default and one lazily
 * created parser.
 */
package unnamed;

/**
 * The server's answer to SearchDocuments (ColorPreviewTask 3 sends the SearchDocumentsRequest): the
 * entries found (results, TagEntry messages), best match first.
 */
public final class SearchDocumentsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder, PageUpdate {
    public static final SearchDocumentsResponse DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public ProtobufList results;

    static {
        // DEFAULT_INSTANCE is assigned before registration, so every later caller sees the
        // registered object.
        SearchDocumentsResponse defaultInstance = new SearchDocumentsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SearchDocumentsResponse.class, defaultInstance);
    }

    private SearchDocumentsResponse() {
        // results begins as an empty list, so a response with no entries still has a non-null list
        // to read.
        this.results = ProtobufArrayList.emptyList();
    }

    // Answers the runtime's requests: schema (blank), new instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // TagEntry.class names the message type of the results list's elements.
                Object[] objects = new Object[]{"", TagEntry.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SearchDocumentsResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the unlocked read covers the usual case, and the re-read
                // under the lock stops two threads from each storing a parser.
                ParserType result = parser;
                if (result == null) {
                    synchronized (SearchDocumentsResponse.class) {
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
