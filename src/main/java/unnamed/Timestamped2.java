/*
 * Defines a message with a count and a long timestamp, held as Wrapper.payload_. Method a answers
 * q = methodToInvoke - 1 with message info, a new instance, a ProtoBuilder, the default or a
 * lazily built parser. q 0 always returns 1, and selectors outside 0 and 2 to 6 return null.
 */
package unnamed;

public final class Timestamped2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Timestamped2 DEFAULT_INSTANCE = new Timestamped2();
    private static volatile ParserType PARSER;
    public int count_;
    public long timestamp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Timestamped2.class, DEFAULT_INSTANCE);
    }

    private Timestamped2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", ""
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (q == 3) {
                return new Timestamped2();
            }
            if (q == 4) {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            if (q == 5) {
                return DEFAULT_INSTANCE;
            }
            if (q != 6) {
                return null;
            }
            ParserType localParser = PARSER;
            // Double-checked locking on the volatile field, so later calls skip the lock and only
            // one LazyParser is stored.
            if (localParser == null) {
                synchronized (Timestamped2.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = localParser;
                    }
                }
            }
            return localParser;
        }
        // No memoized byte exists here, so a(1, x) returns 1 for every instance.
        return (byte) 1;
    }
}
