/*
 * Defines a message with offset and limit ints and two Object-typed fields, key_ and value_,
 * served through selector method a. The field table names Metadata2, Segment and Sample, so those
 * classes are tied to this message's layout. With q = methodToInvoke - 1, method a returns the
 * memoized byte for 0, message info for 2, a new instance for 3, a ProtoBuilder for 4, the default
 * for 5 and a parser for 6.
 */
package unnamed;

public final class Payload extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Payload DEFAULT_INSTANCE = new Payload();
    private static volatile ParserType PARSER;
    public int offset_ = 0;
    /**
     * Declared as Object, so the field can hold values of different types; its contents depend on
     * the table entries passed to newMessageInfo.
     */
    public Object key_;
    public int limit_ = 0;
    public Object value_;
    /**
     * Starts at 2; only the fallback branch of a overwrites it, with 0 for a null arg0 and 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
    }

    private Payload() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", "", "", "", Metadata2.class, Segment.class, Sample.class
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (q == 3) {
                return new Payload();
            }
            if (q == 4) {
                return new ProtoBuilder(DEFAULT_INSTANCE);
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
            // Double-checked locking on the volatile PARSER creates a single LazyParser.
            if (localParser == null) {
                synchronized (Payload.class) {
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
