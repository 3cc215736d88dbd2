package unnamed;

/** Details of a page shortcut. */
public final class DetailsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailsMessage DEFAULT_INSTANCE;
    /** The name some callers use for DEFAULT_INSTANCE. */
    public static final DetailsMessage defaultInstance;
    private static volatile ParserType parser;


    static {
        DEFAULT_INSTANCE = new DetailsMessage();
        defaultInstance = DEFAULT_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(DetailsMessage.class, DEFAULT_INSTANCE);
    }

    private DetailsMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DetailsMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType result = parser;
                if (result == null) {
                    synchronized (DetailsMessage.class) {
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
