package unnamed;

/**
 * Options of one shape client of the vision pipeline (the corner regressor
 * "DocumentCornerFixedInputShapeClient"): its name, mode, score threshold and whether it runs.
 * Bits of bitField0_: 1 name, 2 mode, 0x10 threshold, 0x80 enabled.
 */
public final class ShapeOptions extends ExtendableMessage implements ExtendableMessageOrBuilder {
    public static final ShapeOptions DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public int bitField0_;
    public boolean enabled;
    public int mode;
    public String name = "";
    public float threshold;

    static {
        ShapeOptions defaultInstance = new ShapeOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShapeOptions.class, defaultInstance);
    }

    private ShapeOptions() {}

    // Field hooks of the generated code around the mode, threshold and name writes. The runtime
    // works from the fields themselves, so they have nothing to keep in step.
    public static void afterModeSet(ShapeOptions options) {}

    public static void beforeThresholdSet(ShapeOptions options) {}

    public static void afterNameSet(ShapeOptions options) {}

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
                return new ShapeOptions();
            case 4:
                return new ExtendableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (ShapeOptions.class) {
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
