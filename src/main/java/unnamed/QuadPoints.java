package unnamed;

/**
 * The corners of a detected page, in order top-left, top-right, bottom-right, bottom-left, as
 * points normalized to the image size (NormalizedPoint).
 */
public final class QuadPoints extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QuadPoints DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public ProtobufList points;

    static {
        QuadPoints defaultInstance = new QuadPoints();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QuadPoints.class, defaultInstance);
    }

    private QuadPoints() {
        this.points = ProtobufArrayList.emptyList();
    }

    // Answers the runtime's requests: schema (blank), new instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new QuadPoints();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (QuadPoints.class) {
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
