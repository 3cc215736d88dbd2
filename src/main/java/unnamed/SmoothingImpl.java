package unnamed;

/**
 * How the detected corners are smoothed from frame to frame: strength (0 none .. 1 strongest);
 * bit 2 of bitField0_ marks it set.
 */
public final class SmoothingImpl extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SmoothingImpl DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public int bitField0_;
    public float strength;

    static {
        SmoothingImpl defaultInstance = new SmoothingImpl();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SmoothingImpl.class, defaultInstance);
    }

    private SmoothingImpl() {}

    // Answers the runtime's requests: schema (blank), new instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SmoothingImpl();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (SmoothingImpl.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }
}
