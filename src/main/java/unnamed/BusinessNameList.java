/*
 * Defines a protobuf-lite message with one repeated field, names, which starts as the shared empty
 * list; dynamicMethod answers the runtime by number, and the static block builds the default
 * instance those answers rest on.
 */
package unnamed;

/** The business names found for one entity of a document, in order. */
public final class BusinessNameList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BusinessNameList DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public ProtobufList names;

    private BusinessNameList() {
        this.names = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is on method minus one: 1 gives (byte) 1, 3 the message info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser; 2 and other values give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new BusinessNameList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        // The parser is created once, on first use.
        ParserType parser = PARSER;
        // PARSER is volatile and read again under the class lock, so racing first calls still
        // publish one LazyParser.
        if (parser == null) {
            synchronized (BusinessNameList.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new LazyParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        DEFAULT_INSTANCE = new BusinessNameList();
        GeneratedMessageLite.registerDefaultInstance(BusinessNameList.class, DEFAULT_INSTANCE);
    }
}
