/*
 * A lite protobuf message whose single map field, entries, starts as the empty map and uses the
 * entry spec from MapEntryDefaults. The static block creates and registers the default instance,
 * and dynamicMethod returns it, builders and the parser.
 */
package unnamed;

public final class FlagMapMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FlagMapMessage DEFAULT_INSTANCE;
    static {
        FlagMapMessage reflectiveGeneratedMessageInfo = new FlagMapMessage();
        DEFAULT_INSTANCE = reflectiveGeneratedMessageInfo;
        GeneratedMessageLite.registerDefault(FlagMapMessage.class, reflectiveGeneratedMessageInfo);
    }
    public MapField entries;
    private FlagMapMessage() {
        this.entries = MapField.EMPTY;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are one-based: 1 returns 1, 2 and unknown codes return null, 3 the message info, 4
        // a new instance, 5 a builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", MapEntryDefaults.entryDefaults};
                return GeneratedMessageLite.newInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagMapMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means a single LazyParser is
                // created and published.
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (FlagMapMessage.class) {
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
    private static volatile ParserType PARSER;
}
