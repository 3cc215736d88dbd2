/*
 * Answers the message runtime's requests by number in a(int, Object), where op minus one picks the
 * case. The static block builds the single default instance at class load, and the builder,
 * default and parser cases all start from that instance. The parser is made once and then shared.
 */
package unnamed;

/**
 * One flag of a configuration as the flag service sends it: its name and its value, whose kind
 * valueCase gives (the numbers of FlagType: 1 Long, 2 Boolean, 3 Double, 4 String, 5 and 6
 * ByteBlob).
 */
public final class FlagEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagEntry DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int bitField0;
    public String name = "";
    public int valueCase;
    public Object value;

    private FlagEntry() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            // Case 0 always gives 1, unlike FlagConfig2, which keeps its own byte for this. Case 1
            // and any unlisted op give null.
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagEntry();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read again under the lock, so two racing threads cannot
                // each make a parser.
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (FlagEntry.class) {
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
        // Set before any a() call can read DEFAULT_INSTANCE.
        FlagEntry flagEntry = new FlagEntry();
        DEFAULT_INSTANCE = flagEntry;
        GeneratedMessageLite.I(FlagEntry.class, flagEntry);
    }
}
