/*
 * Defines a message with a column and a row, answered through the selector method a. From q =
 * methodToInvoke - 1, a returns message info, a new instance, a ProtoBuilder, the default, or a
 * shared parser. q 0 always yields 1.
 */
package unnamed;

public final class Coordinates extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Coordinates DEFAULT_INSTANCE = new Coordinates();
    private static volatile ParserType PARSER;
    public int column_;
    public int row_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Coordinates.class, DEFAULT_INSTANCE);
    }

    private Coordinates() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", "", EnumVerifiers.coordinatesVerifier
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (q == 3) {
                return new Coordinates();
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
            // Only the first call, or threads racing on it, take the class lock. Afterwards PARSER
            // is returned straight from the volatile field.
            if (localParser == null) {
                synchronized (Coordinates.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = localParser;
                    }
                }
            }
            return localParser;
        }
        // There is no memoized field here, so a(1, x) gives q 0 and returns 1, and a(2, x) gives q
        // 1 and returns null.
        return (byte) 1;
    }
}
