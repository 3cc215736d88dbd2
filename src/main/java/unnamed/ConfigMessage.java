/*
 * Holds a lite protobuf message with one byte token field that starts empty. A static block
 * creates and registers the shared default instance, and dynamicMethod answers the runtime's
 * numbered requests, building the parser lazily on the first request.
 */
package unnamed;

/** The sync token the server hands out with a document list; it is kept and sent back as is. */
public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigMessage DEFAULT_INSTANCE;
    /** The name some callers use for DEFAULT_INSTANCE. */
    public static final ConfigMessage defaultInstance;
    /**
     * Volatile so that the double-checked lock below hands other threads a fully built parser.
     */
    private static volatile ParserType parser;
    public ByteBlob token;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        defaultInstance = DEFAULT_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage() {
        this.token = ByteBlob.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Cases are offset by one from method, and a number with no case returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType result = parser;
                if (result == null) {
                    synchronized (ConfigMessage.class) {
                        // Read again under the class lock so two threads that both pass the first
                        // null check still create only one parser.
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
