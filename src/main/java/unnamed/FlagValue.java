package unnamed;

/**
 * A stored flag: its name, and either one value of the kind valueCase gives (the numbers of
 * FlagType) or, in a flag map, the list of values held under the name. Bit 1 of bitField0 (and of
 * bitField) marks the name as set.
 */
public final class FlagValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagValue DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int bitField0;
    public int bitField;
    public String name = "";
    public int valueCase;
    public Object value;
    public ProtobufList values;

    private FlagValue() {
        this.values = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagValue();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (FlagValue.class) {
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
        FlagValue flagValue = new FlagValue();
        DEFAULT_INSTANCE = flagValue;
        GeneratedMessageLite.I(FlagValue.class, flagValue);
    }
}
