/*
 * A protobuf-lite message with one boolean. Its static block builds DEFAULT_INSTANCE and passes it
 * with the class to GeneratedMessageLite.I, and a(i, obj) answers the runtime's operations, making
 * the parser lazily on first request.
 */
package unnamed;

/** The import settings: whether importing is enabled (bit 1 of bitField0 marks it as set). */
public final class ImportSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImportSettings DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int bitField0;
    public boolean enabled;

    private ImportSettings() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // The answer to op 1 is fixed at 1; no flag is kept per instance.
                return (byte) 1;
            case 1:
            // op 2 and any op outside 1 to 7 return null with no side effects.
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ImportSettings();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                // Double-checked under the class lock so racing threads share one LazyParser.
                if (parserType == null) {
                    synchronized (ImportSettings.class) {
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
        ImportSettings importSettings = new ImportSettings();
        DEFAULT_INSTANCE = importSettings;
        GeneratedMessageLite.I(ImportSettings.class, importSettings);
    }
}
