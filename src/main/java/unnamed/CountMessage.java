/*
 * A message class holding one public int, count, plus a single shared default instance; method a
 * dispatches on a selector to return that instance, a fresh instance, a builder over it, or a
 * parser created once on first request.
 */
package unnamed;

public final class CountMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountMessage DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int count;

    private CountMessage() {
    }

    @Override // unnamed.ilg
    protected final Object a(int i, Object obj) {
        // Selectors are one-based, so i = 4 lands on case 3 and yields a new instance; i = 2 and
        // any unlisted value yield null.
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
                return new CountMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (CountMessage.class) {
                        // Re-reading PARSER under the class lock stops two threads that both saw
                        // null from each building a parser.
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
        CountMessage countMessage = new CountMessage();
        DEFAULT_INSTANCE = countMessage;
        GeneratedMessageLite.I(CountMessage.class, countMessage);
    }
}
