/*
 * Keeps the six date-time fields as plain ints on a protobuf-lite message. The default instance,
 * created and registered in the static block, has every field 0, and new instances, builders and
 * the parser are all obtained through dynamicMethod.
 */
package unnamed;

/** A civil date and time (years down to seconds), as documents keep their timestamps. */
public final class BodyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BodyMessage DEFAULT_INSTANCE;
    /** The name some callers use for DEFAULT_INSTANCE. */
    public static final BodyMessage defaultInstance;
    private static volatile ParserType parser;
    public int years;
    public int months;
    public int days;
    public int hours;
    public int minutes;
    public int seconds;

    static {
        DEFAULT_INSTANCE = new BodyMessage();
        // Both names point to one object, so either may be compared by identity with the default.
        defaultInstance = DEFAULT_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(BodyMessage.class, DEFAULT_INSTANCE);
    }

    private BodyMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BodyMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily under the class lock and kept in the volatile field,
                // so concurrent callers share one LazyParser.
                ParserType result = parser;
                if (result == null) {
                    synchronized (BodyMessage.class) {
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
