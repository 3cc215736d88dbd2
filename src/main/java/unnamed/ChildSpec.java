/*
 * A protobuf-lite message with string fields plus rotation and bitField0_. Class initialization
 * creates one instance and publishes it under both defaultInstance and DEFAULT_INSTANCE before
 * registering it. dynamicMethod maps the runtime's method codes to instances, the builder and the
 * parser.
 */
package unnamed;

/** One page of a naming response: its id, image and thumbnail paths, rotation, details and content. */
public final class ChildSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChildSpec defaultInstance;
    public static final ChildSpec DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int bitField0_;
    public String pageId;
    public String imagePath;
    public String thumbnailPath;
    public int rotation;
    public String details;
    public String content;

    /**
     * String fields start as empty strings, never null; rotation and bitField0_ keep Java's
     * default of 0.
     */
    private ChildSpec() {
        this.pageId = "";
        this.imagePath = "";
        this.thumbnailPath = "";
        this.details = "";
        this.content = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one: code 7 becomes case 6, and code 2 (case 1) or an unknown
        // code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[] {"", "", "", "", "", "", ""});
            case 3:
                return new ChildSpec();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Code 7 leaves the switch and reaches the parser creation below, not a return.
                break;
            default:
                return null;
        }
        // The parser is created once, on first use.
        ParserType parser = PARSER;
        if (parser == null) {
            synchronized (ChildSpec.class) {
                parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER under the class lock means a thread that lost the race
                    // reuses the parser the winner stored.
                    parser = new LazyParser(defaultInstance);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        // Runs once at class initialization; both default-instance fields point to this same
        // object.
        defaultInstance = new ChildSpec();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChildSpec.class, defaultInstance);
    }
}
