package unnamed;

public final class DelayConfig extends ilg implements imo {
    public static final DelayConfig DEFAULT_INSTANCE;
    private static volatile imt PARSER;
    public ConfigMessage config;
    private int timeoutSeconds;
    public ikh data = ikh.b;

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
                return ilg.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DelayConfig();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (DelayConfig.class) {
                        parserType = PARSER;
                        if (parserType == null) {
                            parserType = new ilb(DEFAULT_INSTANCE);
                            PARSER = parserType;
                        }
                    }
                }
                return parserType;
        }
    }

    public static void setTimeoutSeconds(DelayConfig delayConfig) {
        delayConfig.timeoutSeconds = 20;
    }

    static {
        DelayConfig delayConfig = new DelayConfig();
        DEFAULT_INSTANCE = delayConfig;
        ilg.I(DelayConfig.class, delayConfig);
    }
}
