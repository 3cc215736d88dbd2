package unnamed;

/** Header of a request, passed on as attribution arguments. */
public final class MessageHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MessageHeader DEFAULT_INSTANCE;
    private static volatile ParserType parser;


    static {
        DEFAULT_INSTANCE = new MessageHeader();
        GeneratedMessageLite.registerDefaultInstance(MessageHeader.class, DEFAULT_INSTANCE);
    }

    private MessageHeader() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MessageHeader();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType result = parser;
                if (result == null) {
                    synchronized (MessageHeader.class) {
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
