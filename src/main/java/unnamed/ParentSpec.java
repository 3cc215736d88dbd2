/*
 * A lite protobuf message for a page group: a bit field, a repeated children list, and int
 * rotation and destination. The static block builds and registers the default instance when the
 * class loads. dynamicMethod answers the runtime's numbered requests with the message info, new
 * instances, builders, the default instance or a parser that is made only once.
 */
package unnamed;

/**
 * A group of pages: the pages (ChildSpec messages), the rotation that applies to all of them, and
 * where the group goes in the document (destination: pages or attachments).
 */
public final class ParentSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ParentSpec DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int bitField0_;
    /**
     * It starts as the runtime's empty list rather than null, so an unset field reads as empty.
     */
    public ProtobufList children = GeneratedMessageLite.emptyProtobufList();
    public int rotation;
    public int destination;

    static {
        ParentSpec parentSpec = new ParentSpec();
        DEFAULT_INSTANCE = parentSpec;
        GeneratedMessageLite.registerDefaultInstance(ParentSpec.class, parentSpec);
    }

    private ParentSpec() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 1 always reports the message as initialized. Method 2 and any method above 7 fall
        // to default and give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                // This is a fresh instance, not DEFAULT_INSTANCE, so changes to it leave the
                // shared default untouched.
                return new ParentSpec();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls share one LazyParser.
                ParserType parser = PARSER;
                if (parser == null) {
                    synchronized (ParentSpec.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
