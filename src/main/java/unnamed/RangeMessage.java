package unnamed;

/** A point in time: seconds and nanoseconds since the epoch. */
public final class RangeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeMessage DEFAULT_INSTANCE;
    private static volatile ParserType parser;
    public long seconds;
    public int nanos;

    static {
        DEFAULT_INSTANCE = new RangeMessage();
        GeneratedMessageLite.registerDefaultInstance(RangeMessage.class, DEFAULT_INSTANCE);
    }

    private RangeMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RangeMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType result = parser;
                if (result == null) {
                    synchronized (RangeMessage.class) {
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
