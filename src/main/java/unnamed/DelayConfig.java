/*
 * A message class with a nested ConfigMessage, a private int timeout and a byte blob; besides the
 * usual selector method a, it exposes one static helper that writes the timeout.
 */
package unnamed;

public final class DelayConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DelayConfig DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public ConfigMessage config;
    /**
     * Private with no getter here; setTimeoutSeconds is the only code shown that writes it, and it
     * stays 0 until then.
     */
    private int timeoutSeconds;
    public ByteBlob data = ByteBlob.b;

    private DelayConfig() {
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
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DelayConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (DelayConfig.class) {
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

    /**
     * Static and taking the target message, it always stores 20 regardless of the current value; a
     * null argument throws NullPointerException.
     */
    public static void setTimeoutSeconds(DelayConfig delayConfig) {
        delayConfig.timeoutSeconds = 20;
    }

    static {
        // DEFAULT_INSTANCE is assigned before the call to GeneratedMessageLite.I, so it is already
        // non-null while that call runs.
        DelayConfig delayConfig = new DelayConfig();
        DEFAULT_INSTANCE = delayConfig;
        GeneratedMessageLite.I(DelayConfig.class, delayConfig);
    }
}
