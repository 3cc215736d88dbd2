/*
 * Defines an extendable message with a bit field, kind, status, retries, a name, labels, an
 * EmptyOptions config, unknown-field metadata and two ints starting at -1. Its default instance is
 * passed first to M by Extensions.sessionExtension, Bounds.extension and
 * Int64Extensions.int64Extension, and Query and BatchRequest name Request3.class in their tables.
 * Method a branches on methodToInvoke - 1 to return the memoized byte, message info, a new
 * instance, an ExtendableBuilder, the default or a parser.
 */
package unnamed;

public final class Request3 extends ExtendableMessage implements ExtendableMessageOrBuilder {
    public static final Request3 DEFAULT_INSTANCE = new Request3();
    private static volatile ParserType PARSER;
    public int bits_;
    public int kind_;
    public int status_;
    public UnknownFields metadata_;
    public int retries_;
    public EmptyOptions config_;
    public IntList labels_ = IntLists.b;
    public String name_ = "";
    /**
     * -1 instead of Java's default 0, as is timeout_ below, so an unset value differs from an
     * explicit 0.
     */
    public int priority_ = -1;
    public int timeout_ = -1;
    /**
     * Remains 2 until the fallback branch of a stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Request3.class, DEFAULT_INSTANCE);
    }

    private Request3() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", "", "", "", "", "", EnumVerifiers.requestVerifier, "", "", "", ""
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (q == 3) {
                return new Request3();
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
            // Double-checked locking: threads after the first read the volatile PARSER directly,
            // and one LazyParser is created.
            if (localParser == null) {
                synchronized (Request3.class) {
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
