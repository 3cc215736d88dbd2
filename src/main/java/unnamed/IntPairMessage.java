/*
 * Lite protocol message holding two int fields, with a shared default instance and a parser
 * created on first request. The a method dispatches on its int argument. It answers requests for
 * an initialization byte, message info, new instances, builders, the default instance or the
 * parser.
 */
package unnamed;

public final class IntPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();
    public int firstValue;
    public int secondValue;

    static {
        GeneratedMessageLite.I(IntPairMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int v, Object object) {
        // Cases are offset by one: v=1 yields byte 1 and v=7 yields the parser. v=2, or any value
        // not listed, returns null.
        switch (v - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return GeneratedMessageLite.H(IntPairMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new IntPairMessage();
            }
            case 4: {
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                ParserType parser1 = parser;
                // Double-checked locking on the class makes concurrent callers share one
                // LazyParser, stored in the volatile field.
                if (parser1 == null) {
                    synchronized (IntPairMessage.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new LazyParser(DEFAULT_INSTANCE);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Private, so instances come only from this class, as DEFAULT_INSTANCE and case 3 do.
     */
    private IntPairMessage() {
    }
}
