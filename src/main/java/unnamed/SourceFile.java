package unnamed;

/**
 * A file a document was made from (e.g. the imported PDF): its name and how many pages it has.
 */
public final class SourceFile extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SourceFile DEFAULT_INSTANCE;
    private static volatile ParserType parser;

    public int bitField0_;
    public String name = "";
    public int pageCount;

    static {
        SourceFile defaultInstance = new SourceFile();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SourceFile.class, defaultInstance);
    }

    private SourceFile() {}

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
                return new SourceFile();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (SourceFile.class) {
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
