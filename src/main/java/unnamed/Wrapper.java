/*
 * Defines a message holding a Timestamped2 payload and a version. Both extensions in Extensions
 * pass its default instance twice. Method a returns message info, a new instance, a ProtoBuilder,
 * the default or a shared parser for q = methodToInvoke - 1. It always returns 1 for q 0 and null
 * for other unmatched selectors.
 */
package unnamed;

public final class Wrapper extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Wrapper DEFAULT_INSTANCE = new Wrapper();
    private static volatile ParserType PARSER;
    public Timestamped2 payload_;
    public int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Wrapper.class, DEFAULT_INSTANCE);
    }

    private Wrapper() {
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
                return new Wrapper();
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
            // Once PARSER is assigned under the class lock, later callers read it from the
            // volatile field without locking.
            if (localParser == null) {
                synchronized (Wrapper.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = localParser;
                    }
                }
            }
            return localParser;
        }
        // Returns 1 without inspecting payload_ or version_.
        return (byte) 1;
    }
}
