/*
 * A ListTags page request kept as a protobuf-lite message. The runtime reaches its instances,
 * builder and parser through dynamicMethod. Sorted by name, pageSize and pageToken become fields 1
 * and 2 in a MessageSchema.
 */
package unnamed;

/** The ListTags request: one page of at most pageSize tags, from pageToken (empty for the first page). */
public final class MessageArgumentListHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MessageArgumentListHolder defaultInstance;
    private static volatile ParserType parser;
    public int pageSize;
    /**
     * Starts as ByteBlob.EMPTY rather than null. A new instance then already holds the first-page
     * token, and saving skips a token that still equals it.
     */
    public ByteBlob pageToken = ByteBlob.EMPTY;

    static {
        MessageArgumentListHolder message = new MessageArgumentListHolder();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(MessageArgumentListHolder.class, message);
    }

    private MessageArgumentListHolder() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Selected by method - 1. Method 1 gives the byte 1, 3 the message info, 4 a fresh
        // instance, 5 a builder, 6 the default instance and 7 the parser. Any other number gives
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", null);
            case 3:
                return new MessageArgumentListHolder();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked: the volatile field is read again under the class lock, so at
                // most one LazyParser is ever stored.
                ParserType parserType = parser;
                if (parserType == null) {
                    synchronized (MessageArgumentListHolder.class) {
                        parserType = parser;
                        if (parserType == null) {
                            parserType = new LazyParser(defaultInstance);
                            parser = parserType;
                        }
                    }
                }
                return parserType;
            default:
                return null;
        }
    }
}
