package unnamed;

/**
 * One corner of a page quad as the server takes it: a point in pixels, in the fields of ImageSize
 * (UploadManager.toImageSizeProto copies an ImageSize into it through its bytes, so the field names
 * are the same: height, quality, width).
 */
public final class QuadPartMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QuadPartMessage DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public int height;
    public int quality;
    public int width;

    static {
        QuadPartMessage defaultInstance = new QuadPartMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QuadPartMessage.class, defaultInstance);
    }

    private QuadPartMessage() {}

    // Answers the runtime's requests: schema (blank), new instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new QuadPartMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (QuadPartMessage.class) {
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
