/*
 * A message class pairing a nested EmptyMessage2, empty, with a String text; method a serves by
 * selector the default instance, new instances, builders, or a parser built on first use.
 * MappingRecord passes its class to H.
 */
package unnamed;

public final class WrappedEmpty extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WrappedEmpty DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    /**
     * Starts null until assigned; text starts non-null.
     */
    public EmptyMessage2 empty;
    public String text = "";

    private WrappedEmpty() {
    }

    @Override // unnamed.ilg
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new WrappedEmpty();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (WrappedEmpty.class) {
                        parserType = PARSER;
                        // Re-check under the class lock so that only one LazyParser is ever stored
                        // in PARSER.
                        if (parserType == null) {
                            parserType = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parserType;
                        }
                    }
                }
                return parserType;
        }
    }

    static {
        WrappedEmpty wrappedEmpty = new WrappedEmpty();
        DEFAULT_INSTANCE = wrappedEmpty;
        GeneratedMessageLite.I(WrappedEmpty.class, wrappedEmpty);
    }
}
