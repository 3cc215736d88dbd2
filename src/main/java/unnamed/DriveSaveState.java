/*
 * Protobuf-lite message with an enabled flag and an int value, shaped like DriveSaveSettings.
 * dynamicMethod serves the default instance, new instances, builders, message info and one shared,
 * lazily built parser.
 */
package unnamed;

public final class DriveSaveState extends GeneratedMessageLite<DriveSaveState, ProtoBuilder>
        implements MessageLiteOrBuilder {
    private static volatile ParserType PARSER;
    public static final DriveSaveState DEFAULT_INSTANCE = new DriveSaveState();
    public boolean enabled;
    public int value;

    private DriveSaveState() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes are offset by one, so code 2 (case 1) and unlisted codes fall through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DriveSaveState();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is checked again under the class lock and published through the
                // volatile field, so only one LazyParser is kept.
                ParserType parser = PARSER;
                if (parser == null) {
                    synchronized (DriveSaveState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Class-load registration of the default instance, keyed by this class.
        registerDefaultInstance(DriveSaveState.class, DEFAULT_INSTANCE);
    }
}
