/*
 * Defines a message whose only data is the repeated records_ list; its table names
 * TimedRange.class. BatchRequest holds one as options_. With q = methodToInvoke - 1, method a
 * returns the memoized byte for 0, message info for 2, a new instance for 3, a ProtoBuilder for 4,
 * the default for 5 and a parser for 6. Any other q stores whether arg0 was null and returns null.
 */
package unnamed;

public final class RecordList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final RecordList DEFAULT_INSTANCE = new RecordList();
    private static volatile ParserType PARSER;
    /**
     * 2 marks that nothing has been stored, since the fallback branch writes only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Every new instance points at the same static EMPTY_LIST until the field is replaced.
     */
    public ProtobufList records_ = ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(RecordList.class, DEFAULT_INSTANCE);
    }

    private RecordList() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", TimedRange.class
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (q == 3) {
                return new RecordList();
            }
            if (q == 4) {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            if (q == 5) {
                return DEFAULT_INSTANCE;
            }
            if (q != 6) {
                byte b2;
                // For example, a(2, null) gives q 1, which reaches this branch and stores 0.
                if (arg0 == null) {
                    b2 = 0;
                } else {
                    b2 = 1;
                }
                this.memoizedIsInitialized = b2;
                return null;
            }
            ParserType localParser = PARSER;
            // The volatile field is read without a lock on later calls, and the re-check under the
            // class lock prevents two parsers.
            if (localParser == null) {
                synchronized (RecordList.class) {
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
