/*
 * Protobuf-lite message with a boolean flag and an int value. dynamicMethod answers the runtime's
 * generated-code requests with the default instance, a new instance, a builder, message info or a
 * lazily created parser.
 */
package unnamed;

public final class DriveSaveSettings extends GeneratedMessageLite<DriveSaveSettings, ProtoBuilder>
        implements MessageLiteOrBuilder {
    private static volatile ParserType PARSER;
    public static final DriveSaveSettings DEFAULT_INSTANCE = new DriveSaveSettings();
    public boolean enabled;
    public int value;

    private DriveSaveSettings() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The request code is shifted down by one before switching. Case 1 and any unlisted code
        // return null.
        switch (methodToInvoke - 1) {
            case 0:
                // Always reports the message as initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DriveSaveSettings();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parser = PARSER;
                // Double-checked locking on the volatile field creates the parser at most once,
                // even when threads race here.
                if (parser == null) {
                    synchronized (DriveSaveSettings.class) {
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
        // Registering at class load lets the runtime find the default instance by class.
        registerDefaultInstance(DriveSaveSettings.class, DEFAULT_INSTANCE);
    }
}
