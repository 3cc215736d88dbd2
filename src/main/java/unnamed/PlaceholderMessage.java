/*
 * A message class with no fields; method a returns by selector its shared default instance, fresh
 * empty instances, builders over the default, or a parser created once and cached.
 */
package unnamed;

public final class PlaceholderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaceholderMessage DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;

    private PlaceholderMessage() {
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
                // Passes null in place of an Object array, as the other field-free class here,
                // EmptyMessage2, also does.
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new PlaceholderMessage();
            case 4:
                // A new ProtoBuilder on every call, each constructed with DEFAULT_INSTANCE.
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (PlaceholderMessage.class) {
                        parserType = PARSER;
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
        // Built once at class initialization; every case 5 request returns this same object.
        PlaceholderMessage placeholderMessage = new PlaceholderMessage();
        DEFAULT_INSTANCE = placeholderMessage;
        GeneratedMessageLite.I(PlaceholderMessage.class, placeholderMessage);
    }
}
