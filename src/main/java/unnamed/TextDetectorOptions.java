package unnamed;

/**
 * Options of one text client of the OCR pipeline ("TextLayoutDetectorTfLiteClient"): its name,
 * how many lines it reports at most (limit), its score threshold and whether it runs. Bits of
 * bitField: 1 name, 2 limit, 16 threshold, 128 enabled.
 */
public final class TextDetectorOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextDetectorOptions DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public int bitField;
    public boolean enabled;
    public int limit;
    public String name = "";
    public float threshold;

    static {
        TextDetectorOptions defaultInstance = new TextDetectorOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextDetectorOptions.class, defaultInstance);
    }

    private TextDetectorOptions() {}

    // Field hooks of the generated code around the writes of OcrRequestBuilder. The runtime works
    // from the fields themselves, so they have nothing to keep in step.
    public static void applyBaseline(TextDetectorOptions options) {}

    public static void applyFallback(TextDetectorOptions options) {}

    public static void applyThreshold(TextDetectorOptions options) {}

    // Answers the runtime's requests: schema (blank), new instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new TextDetectorOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (TextDetectorOptions.class) {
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
