/*
 * Defines an extendable message with no fields of its own. Other classes use its default instance
 * when building extensions: Extensions.requestExtension and Settings2.extension both pass it first
 * to GeneratedMessageLite.M. Method a maps q = methodToInvoke - 1 to a memoized byte, message
 * info, a new instance, an ExtendableBuilder, the default or a parser. Any other q records whether
 * arg0 was null.
 */
package unnamed;

public final class EmptyMessage3 extends ExtendableMessage
        implements ExtendableMessageOrBuilder {
    public static final EmptyMessage3 DEFAULT_INSTANCE = new EmptyMessage3();
    private static volatile ParserType PARSER;
    /**
     * Holds 2 until the fallback branch of a stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage3.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage3() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                // Passes a null object table, since the class declares no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            }
            if (q == 3) {
                return new EmptyMessage3();
            }
            if (q == 4) {
                // Returns an ExtendableBuilder rather than a ProtoBuilder, matching the
                // ExtendableMessage base class.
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
            // The lock is taken only while PARSER is still null, and the re-check inside it keeps
            // a second LazyParser from replacing the first.
            if (localParser == null) {
                synchronized (EmptyMessage3.class) {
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
