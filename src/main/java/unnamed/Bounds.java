/*
 * Defines a message holding a revision number, a Dimensions size and a Coordinates origin, plus a
 * static extension built from its default instance. Method a never records initialization state: q
 * 0 returns 1 whatever the instance holds, and any selector outside 0 and 2 to 6 returns null.
 */
package unnamed;

public final class Bounds extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Bounds DEFAULT_INSTANCE = new Bounds();
    private static volatile ParserType PARSER;
    public static final GeneratedExtension extension;
    public int revision_;
    public Dimensions size_;
    public Coordinates origin_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so a built instance is registered.
        GeneratedMessageLite.registerDefaultInstance(Bounds.class, DEFAULT_INSTANCE);
    }

    private Bounds() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", "", ""
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (q == 3) {
                return new Bounds();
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
            // Double-checked locking: later calls read the volatile field without taking the lock,
            // and the re-read inside the lock creates only one LazyParser.
            if (localParser == null) {
                synchronized (Bounds.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = localParser;
                    }
                }
            }
            return localParser;
        }
        return (byte) 1;
    }

    static {
        // Kept in a static block after the one that sets DEFAULT_INSTANCE, so the default passed
        // twice here is already built. Reading Request3.DEFAULT_INSTANCE also initializes Request3
        // if it has not been initialized yet.
        extension = GeneratedMessageLite.M(
                Request3.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                571,
                ProtoFieldType.MESSAGE
        );
    }
}
