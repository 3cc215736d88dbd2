/*
 * A protobuf-lite message with no fields of its own. A single default instance is built and
 * registered with GeneratedMessageLite when the class loads. dynamicMethod answers the runtime's
 * requests by number.
 */
package unnamed;

/** An entry of a settings message's lists. */
public final class ListEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListEntryMessage DEFAULT_INSTANCE;
    private static volatile ParserType parser;


    static {
        // This is built in the static block so that the default instance is registered before the
        // class can be used elsewhere.
        DEFAULT_INSTANCE = new ListEntryMessage();
        GeneratedMessageLite.registerDefaultInstance(ListEntryMessage.class, DEFAULT_INSTANCE);
    }

    private ListEntryMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Shifting by one maps request 1 to case 0. Any request without a case, such as 2, returns
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ListEntryMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read first, then read again under
                // the class lock. Only one LazyParser is stored, even if threads race.
                ParserType result = parser;
                if (result == null) {
                    synchronized (ListEntryMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
