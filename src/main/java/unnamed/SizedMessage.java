/*
 * A message class holding a ByteBlob payload and an int size; method a hands out by selector the
 * shared default instance, new instances, builders, or a parser created on first request.
 */
package unnamed;

public final class SizedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SizedMessage DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public ByteBlob payload;
    public int size;

    private SizedMessage() {
        // Set in the constructor, so every new instance starts with payload at the shared
        // ByteBlob.b rather than null.
        this.payload = ByteBlob.b;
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
                // Goes through the private constructor, so the new instance gets the same payload
                // start value and size 0.
                return new SizedMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (SizedMessage.class) {
                        parserType = PARSER;
                        if (parserType == null) {
                            // Built only after both null checks find PARSER empty, then published
                            // through the volatile field.
                            parserType = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parserType;
                        }
                    }
                }
                return parserType;
        }
    }

    static {
        SizedMessage sizedMessage = new SizedMessage();
        DEFAULT_INSTANCE = sizedMessage;
        GeneratedMessageLite.I(SizedMessage.class, sizedMessage);
    }
}
