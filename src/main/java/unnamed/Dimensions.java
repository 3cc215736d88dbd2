/*
 * Defines a message with a width and a height, reached through the selector method a. With q =
 * methodToInvoke - 1, a returns message info, a new instance, a ProtoBuilder, the default, or a
 * lazily built parser. q 0 always returns 1.
 */
package unnamed;

public final class Dimensions extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    private static volatile ParserType PARSER;
    public int height_;
    public int width_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Dimensions.class, DEFAULT_INSTANCE);
    }

    private Dimensions() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", "", EnumVerifiers.dimensionsVerifier
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (q == 3) {
                return new Dimensions();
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
            // The volatile field lets threads skip the lock after the first assignment. Re-reading
            // it under the lock means at most one LazyParser is stored.
            if (localParser == null) {
                synchronized (Dimensions.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = localParser;
                    }
                }
            }
            return localParser;
        }
        // Returns 1 for every instance because this class keeps no initialization byte. Selectors
        // outside 0 and 2 to 6 fall to the null return above.
        return (byte) 1;
    }
}
