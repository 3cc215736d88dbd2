/*
 * Protobuf-lite message with one string field, key, which starts as an empty string rather than
 * null. Its default instance, made when the class loads, backs the builders, new instances and the
 * lazily made parser.
 */
package unnamed;

/** A suggested key for a key-value pair. */
public final class ItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemMessage DEFAULT_INSTANCE;
    private static volatile ParserType parser;
    public String key;

    static {
        DEFAULT_INSTANCE = new ItemMessage();
        GeneratedMessageLite.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    private ItemMessage() {
        this.key = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Uses the same request numbers as the other messages: 1 gives byte 1, 3 the message info
        // (with no field objects), 4 a new instance, 5 a builder, 6 the default instance and 7 the
        // parser; any other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ItemMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType result = parser;
                // The field is checked again under the class lock, so only one LazyParser is
                // stored even when threads race.
                if (result == null) {
                    synchronized (ItemMessage.class) {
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
