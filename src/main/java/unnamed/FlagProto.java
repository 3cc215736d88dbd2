/*
 * A lite protobuf message for a flag: four booleans, an int count and a label string, with a
 * private bitField. Its static default is registered at class load, and dynamicMethod serves the
 * framework's requests for instances, builders, message info and the parser.
 */
package unnamed;

public final class FlagProto extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FlagProto DEFAULT_INSTANCE;
    static {
        FlagProto legacyFlag = new FlagProto();
        DEFAULT_INSTANCE = legacyFlag;
        GeneratedMessageLite.registerDefault(FlagProto.class, legacyFlag);
    }
    private int bitField;
    public boolean overridden;
    public boolean locked;
    public int count;
    public String label;
    public boolean enabled;
    public boolean verbose;
    private FlagProto() {
        this.label = "";
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting 1 makes the codes one-based: code 3 yields the message info, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser. Code 2 and unknown codes return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", NumberValidator.VALIDATOR_14, "", "", ""};
                return GeneratedMessageLite.newInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily under the class lock and published through the
                // volatile field, so concurrent first calls share one parser.
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (FlagProto.class) {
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
