/*
 * Holds a message with a count, Sample header, footer and cursor, RecordList options, Query
 * filter, Envelope paging and a repeated items_ list, all served through the one dispatch method
 * a. Method a subtracts one from its selector and branches on the result. q 0 returns the memoized
 * byte, q 2 message info from the default instance and a table naming Request3, q 3 a new
 * instance, q 4 a ProtoBuilder, q 5 the shared default and q 6 a lazily built parser. Any other q
 * stores 0 or 1 into the memoized byte and returns null.
 */
package unnamed;

public final class BatchRequest extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final BatchRequest DEFAULT_INSTANCE = new BatchRequest();
    private static volatile ParserType PARSER;
    public int count_;
    public Sample footer_;
    public Sample header_;
    public RecordList options_;
    public Query filter_;
    /**
     * Starts at 2, a value the setter branch of a never writes, so q 0 can return 2 before any
     * caller has stored a result.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Every new instance points at the same static EMPTY_LIST object until the list is replaced.
     */
    public ProtobufList items_ = ProtobufArrayList.EMPTY_LIST;
    private Sample cursor_;
    private Envelope paging_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BatchRequest.class, DEFAULT_INSTANCE);
    }

    private BatchRequest() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", "", "", Request3.class, "", "", "", "", ""
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (q == 3) {
                return new BatchRequest();
            }
            if (q == 4) {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            if (q == 5) {
                return DEFAULT_INSTANCE;
            }
            if (q != 6) {
                byte b2;
                // The stored byte depends only on whether arg0 is null. Calling a(2, null) gives q
                // 1 and stores 0; any non-null arg0 stores 1.
                if (arg0 == null) {
                    b2 = 0;
                } else {
                    b2 = 1;
                }
                this.memoizedIsInitialized = b2;
                return null;
            }
            ParserType localParser = PARSER;
            // The volatile read skips the lock once PARSER is set. The second read inside the lock
            // keeps two threads from each creating a LazyParser.
            if (localParser == null) {
                synchronized (BatchRequest.class) {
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
