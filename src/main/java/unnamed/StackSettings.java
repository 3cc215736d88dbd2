/*
 * Protobuf-lite message with no fields of its own. Its dispatch method still supplies the default
 * instance, new instances, builders and a parser created once.
 */
package unnamed;

public final class StackSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StackSettings defaultInstance;
    private static volatile ParserType parser;
    
    private StackSettings() {
    }
    
    // Dispatches the generated-message operations by their index.
    @Override protected final Object a(final int i, final Object argument) {
        // With the index shifted by one, a(1, x) returns the byte 1, and a(2, x) or any index
        // above 7 returns null.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // No field objects are passed, as the message declares no fields.
                return GeneratedMessageLite.newMessageInfo(StackSettings.defaultInstance, "", null);
            case 3:
                return new StackSettings();
            case 4:
                return new ProtoBuilder<>(StackSettings.defaultInstance);
            case 5:
                return StackSettings.defaultInstance;
            case 6:
                ParserType parser1 = StackSettings.parser;
                // The parser is created lazily under the class lock on the first request.
                if(parser1 == null) {
                    synchronized(StackSettings.class) {
                        parser1 = StackSettings.parser;
                        if(parser1 == null) {
                            parser1 = new LazyParser(StackSettings.defaultInstance);
                            StackSettings.parser = parser1;
                        }
                    }
                }
                return parser1;
            default:
                return null;
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(StackSettings.class, defaultInstance = new StackSettings());
    }
}
