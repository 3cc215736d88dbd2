/*
 * Defines a message with no fields and a static extension built from its default instance against
 * EmptyMessage3. Method a keeps no initialization state: q 0 returns 1, and any selector outside 0
 * and 2 to 6 returns null. Other selectors give a null-table message info, a new instance, a
 * ProtoBuilder, the default or a parser.
 */
package unnamed;

public final class Settings2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Settings2 DEFAULT_INSTANCE = new Settings2();
    private static volatile ParserType PARSER;
    public static final GeneratedExtension extension;

    static {
        GeneratedMessageLite.registerDefaultInstance(Settings2.class, DEFAULT_INSTANCE);
    }

    private Settings2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                // A null table is passed because the class declares no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            }
            if (q == 3) {
                return new Settings2();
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
            // The volatile read avoids the lock after setup, and the locked re-check stops two
            // threads from each storing a parser.
            if (localParser == null) {
                synchronized (Settings2.class) {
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
        // Runs after DEFAULT_INSTANCE is set, since static blocks run in order, so the default
        // passed twice is non-null. Reading EmptyMessage3.DEFAULT_INSTANCE initializes that class
        // first if needed.
        extension = GeneratedMessageLite.M(
                EmptyMessage3.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                118,
                ProtoFieldType.MESSAGE
        );
    }
}
