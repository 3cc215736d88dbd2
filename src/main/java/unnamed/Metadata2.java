/*
 * Defines a message with private count and total values, a public flags_ bit field and a
 * timestamp, served through selector method a. The two static helpers change a given instance in
 * place, each setting one bit in flags_ and zeroing one field. Method a maps q = methodToInvoke -
 * 1 to the memoized byte, message info, a new instance, a ProtoBuilder, the default or a parser.
 * Any other q records whether arg0 was null.
 */
package unnamed;

public final class Metadata2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Metadata2 DEFAULT_INSTANCE = new Metadata2();
    private static volatile ParserType PARSER;
    private int count_;
    private int total_;
    public int flags_;
    public long timestamp_;
    /**
     * Stays 2 until the fallback branch of a stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Metadata2.class, DEFAULT_INSTANCE);
    }

    private Metadata2() {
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
                return new Metadata2();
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
            if (localParser == null) {
                // The class lock is taken only while PARSER is null, and the re-read stops a
                // second LazyParser.
                synchronized (Metadata2.class) {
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

    /**
     * ORs in bit value 4 and zeroes total_; with flags_ at 1 it becomes 5, and a second call
     * leaves it 5. The argument must be non-null.
     */
    public static void clearTotal(Metadata2 metadata2) {
        metadata2.flags_ |= 4;
        metadata2.total_ = 0;
    }

    /**
     * ORs in bit value 2 and zeroes count_; flags_ 4 becomes 6. Other bits in flags_ are left as
     * they were.
     */
    public static void clearCount(Metadata2 metadata2) {
        metadata2.flags_ |= 2;
        metadata2.count_ = 0;
    }
}
