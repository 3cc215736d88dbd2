/*
 * Protobuf-lite message with enabled, showPrompt and importPolicy fields. A default instance is
 * registered at class load, the parser is built lazily, and method a dispatches on the method kind
 * the runtime requests.
 */
package unnamed;

public final class AutoImportSettings extends GeneratedMessageLite<AutoImportSettings, ProtoBuilder> implements MessageLiteOrBuilder {
    public static final AutoImportSettings DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int bitField;
    public ParentRange importPolicy;
    public boolean enabled;
    public boolean showPrompt;

    @Override
    protected final Object a(int i, Object obj) {
        // The kind is shifted by one, so kind 1 lands on case 0 and returns the byte 1, while kind
        // 2 and any unlisted kind return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new AutoImportSettings();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                // Double-checked locking: the volatile PARSER lets the fast path skip the lock,
                // and the second read inside the lock ensures that racing threads create only one
                // parser.
                if (parserType == null) {
                    synchronized (AutoImportSettings.class) {
                        parserType = PARSER;
                        if (parserType == null) {
                            parserType = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parserType;
                        }
                    }
                }
                return parserType;
            default:
                return null;
        }
    }

    static {
        AutoImportSettings autoImportSettings = new AutoImportSettings();
        DEFAULT_INSTANCE = autoImportSettings;
        GeneratedMessageLite.I(AutoImportSettings.class, autoImportSettings);
    }

    /**
     * Being private, the constructor is reached within this class only from the static block and
     * case 3 of a.
     */
    private AutoImportSettings() {
    }
}
