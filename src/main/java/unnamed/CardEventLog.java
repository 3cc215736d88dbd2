/*
 * A protobuf-lite message whose dynamicMethod answers the runtime's requests by operation number:
 * the initialized flag, the message info, a new instance, a builder, the default instance and a
 * lazily made parser. The static block registers the default instance so the runtime can find it
 * by class.
 */
package unnamed;

/**
 * The log record of a card event: where the card was on screen (bounds, bit 1 of bitField). It is
 * sent as the CARD_EVENT extension of a visual element event.
 */
public final class CardEventLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final CardEventLog DEFAULT_INSTANCE = new CardEventLog();

    public int bitField;
    public Bounds bounds;

    static {
        GeneratedMessageLite.registerDefaultInstance(CardEventLog.class, DEFAULT_INSTANCE);
    }

    private CardEventLog() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // Operations are numbered from 1, so op 1 is case 0, and any other op gives null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CardEventLog();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile field makes one LazyParser that all
                // threads share.
                ParserType result = parser;
                if (result == null) {
                    synchronized (CardEventLog.class) {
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
