/*
 * Defines a message with a Sample entry, an index starting at -1, a bit field and a code. Query's
 * window_ holds one, and Payload names Segment.class in its table. Method a maps q =
 * methodToInvoke - 1 to the memoized byte, message info, a new instance, a ProtoBuilder, the
 * default or a parser. Any other q records whether arg0 was null. Unlike the other messages here,
 * its field names carry no trailing underscore.
 */
package unnamed;

public final class Segment extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Segment DEFAULT_INSTANCE = new Segment();
    private static volatile ParserType PARSER;
    public Sample entry;
    /**
     * -1 so a new instance is distinct from one whose index was set to 0.
     */
    public int index = -1;
    public int bitField0;
    public int code;
    /**
     * Holds 2 until the fallback branch of a stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Segment.class, DEFAULT_INSTANCE);
    }

    private Segment() {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", "", "", ""
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (q == 3) {
                return new Segment();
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
            // Only the first callers contend for the lock; the volatile PARSER then serves every
            // later call.
            if (localParser == null) {
                synchronized (Segment.class) {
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
