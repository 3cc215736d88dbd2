/*
 * Defines an extendable message with a bit field, limit, offset, page size, an EmptyMessage3
 * marker, a Segment window, two ints starting at -1 and a repeated filters_ list. BatchRequest
 * holds one as filter_. Method a subtracts one from its selector and answers with the memoized
 * byte, message info, a new instance, an ExtendableBuilder, the default or a parser. Other values
 * store 0 or 1.
 */
package unnamed;

public final class Query extends ExtendableMessage implements ExtendableMessageOrBuilder {
    public static final Query DEFAULT_INSTANCE = new Query();
    private static volatile ParserType PARSER;
    public int bits_;
    public int limit_;
    public int offset_;
    public int pageSize_;
    public EmptyMessage3 marker_;
    public Segment window_;
    /**
     * -1 rather than Java's default 0, so a new instance can be told apart from one explicitly
     * given 0.
     */
    public int sortOrder_ = -1;
    public int groupBy_ = -1;
    /**
     * Starts as the static EMPTY_LIST, so every new instance shares that object until the list is
     * replaced.
     */
    public ProtobufList filters_ = ProtobufArrayList.EMPTY_LIST;
    /**
     * Holds 2 until the fallback branch of a writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Query.class, DEFAULT_INSTANCE);
    }

    private Query() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", "", "", "", "", "", "", Request3.class, "", ""
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (q == 3) {
                return new Query();
            }
            if (q == 4) {
                return new ExtendableBuilder(DEFAULT_INSTANCE);
            }
            if (q == 5) {
                return DEFAULT_INSTANCE;
            }
            if (q != 6) {
                byte b2;
                if (arg0 == null) {
                    b2 = 0;
                } else {
                    b2 = 1;
                }
                this.memoizedIsInitialized = b2;
                return null;
            }
            ParserType localParser = PARSER;
            // Once PARSER is set, callers skip the lock; the locked re-read keeps a single
            // LazyParser.
            if (localParser == null) {
                synchronized (Query.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = localParser;
                    }
                }
            }
            return localParser;
        }
        return memoizedIsInitialized;
    }
}
