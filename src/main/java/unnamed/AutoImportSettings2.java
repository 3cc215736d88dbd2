package unnamed;

public final class AutoImportSettings2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AutoImportSettings2 DEFAULT_INSTANCE = new AutoImportSettings2();
    private static volatile ParserType parser;
    public int bitField;
    public boolean enabled;
    public boolean showPrompt;
    public boolean permissionRequested;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutoImportSettings2.class, DEFAULT_INSTANCE);
    }

    private AutoImportSettings2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AutoImportSettings2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = parser;
                if (parserType != null) {
                    return parserType;
                }
                synchronized (AutoImportSettings2.class) {
                    ParserType parserType2 = parser;
                    if (parserType2 != null) {
                        return parserType2;
                    }
                    LazyParser lazyParser = new LazyParser(DEFAULT_INSTANCE);
                    parser = lazyParser;
                    return lazyParser;
                }
            default:
                return null;
        }
    }
}
