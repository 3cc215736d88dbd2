package unnamed;

/**
 * The detected page of one frame, as the vision pipeline reports it: its four corner points
 * (quadPoints; absent when no page was found).
 */
public final class QuadInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QuadInfo DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public int bitField0_;
    public QuadPoints quadPoints;

    static {
        QuadInfo defaultInstance = new QuadInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QuadInfo.class, defaultInstance);
    }

    private QuadInfo() {}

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
                return new QuadInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (QuadInfo.class) {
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
