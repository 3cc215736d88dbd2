/*
 * A message class carrying a single String text that starts non-null; method a dispatches on a
 * selector to return the shared default instance, new instances, builders or a once-created
 * parser.
 */
package unnamed;

public final class TextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextMessage DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public String text = "";

    private TextMessage() {
    }

    @Override // unnamed.ilg
    protected final Object a(int i, Object obj) {
        // Seven cases after the shift: 1 yields byte 1, 2 yields null, 3 the
        // GeneratedMessageLite.H result, 4 a new instance, 5 a builder, 6 the default instance, 7
        // the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TextMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field to a local means the common, already-built path does
                // one volatile read.
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (TextMessage.class) {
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
        TextMessage textMessage = new TextMessage();
        DEFAULT_INSTANCE = textMessage;
        GeneratedMessageLite.I(TextMessage.class, textMessage);
    }
}
