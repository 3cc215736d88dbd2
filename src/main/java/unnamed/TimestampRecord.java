/*
 * Holds a protobuf-lite message with a presence bit field and a millisecond timestamp. The static
 * block registers the single DEFAULT_INSTANCE with GeneratedMessageLite, and the runtime reaches
 * everything else through dynamicMethod: new instances, builders, the default instance and one
 * parser that every caller shares.
 */
package unnamed;

/**
 * When something last happened, as kept in a data store (the first sync, the last wipeout):
 * timestampMillis, present when bit 1 of presenceBits is set.
 */
public final class TimestampRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Written once under the class lock and read without it, so it is volatile; the other threads
     * then see the finished parser.
     */
    private static volatile ParserType parser;
    public static final TimestampRecord DEFAULT_INSTANCE = new TimestampRecord();

    public int presenceBits;
    public long timestampMillis;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimestampRecord.class, DEFAULT_INSTANCE);
    }

    private TimestampRecord() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // Shifting by one picks the case, so op 1 answers 1, op 3 the message info, op 4 a new
        // empty message, op 5 a builder, op 6 the default and op 7 the parser. Op 2 lands on case
        // 1, which has no branch, and gets null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new TimestampRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is checked again under the lock, so two racing callers still end up
                // with the same parser.
                ParserType result = parser;
                if (result == null) {
                    synchronized (TimestampRecord.class) {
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
