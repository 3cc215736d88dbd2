/*
 * Defines a message with no fields, used as the type of Request3.config_. Method a picks its
 * answer from q = methodToInvoke - 1: q 0 the memoized byte, q 2 message info with a null table, q
 * 3 a new instance, q 4 a ProtoBuilder, q 5 the default, q 6 a shared parser. Other selectors
 * store 0 or 1 and return null.
 */
package unnamed;

public final class EmptyOptions extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final EmptyOptions DEFAULT_INSTANCE = new EmptyOptions();
    private static volatile ParserType PARSER;
    /**
     * Starts at 2 and becomes 0 or 1 only through the fallback branch, which sets 0 for a null
     * arg0 and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyOptions.class, DEFAULT_INSTANCE);
    }

    private EmptyOptions() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                // No field table is needed, so null is passed where other messages pass an array.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            }
            if (q == 3) {
                return new EmptyOptions();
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
            // PARSER is volatile, so once one thread has assigned it under the lock, other threads
            // read the finished LazyParser without locking.
            if (localParser == null) {
                synchronized (EmptyOptions.class) {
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
