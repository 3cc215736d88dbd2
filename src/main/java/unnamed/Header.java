/*
 * Holds a message with no fields of its own. dynamicMethod answers the generated-message runtime
 * by operation number, and the static block registers the one default instance under Header.class.
 */
package unnamed;

/** Header of a nested settings message. */
public final class Header extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Header DEFAULT_INSTANCE;
    private static volatile ParserType parser;


    static {
        DEFAULT_INSTANCE = new Header();
        GeneratedMessageLite.registerDefaultInstance(Header.class, DEFAULT_INSTANCE);
    }

    private Header() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Null is passed where other messages pass their field objects, as this one
                // declares no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Header();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, then checked again under the class lock, so
                // concurrent first callers make only one LazyParser.
                ParserType result = parser;
                if (result == null) {
                    synchronized (Header.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Op 2 has no case of its own and lands here with any unknown op.
                return null;
        }
    }
}
