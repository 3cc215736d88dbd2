/*
 * An extendable protobuf-lite message with a segment, a state and a microsecond timestamp. The
 * static block creates and registers DEFAULT_INSTANCE, and dynamicMethod answers the runtime's
 * operations, handing out ExtendableBuilder builders.
 */
package unnamed;

/** An impression of a view: its segment, visibility state and the time it was last seen. */
public final class ImpressionProto extends ExtendableMessage implements ExtendableMessageOrBuilder {
    public static final ImpressionProto DEFAULT_INSTANCE;
    private static volatile ParserType parser;
    public int presenceBits;
    public Segment segment;
    public int state;
    public long timestampMicros;

    static {
        DEFAULT_INSTANCE = new ImpressionProto();
        GeneratedMessageLite.registerDefaultInstance(ImpressionProto.class, DEFAULT_INSTANCE);
    }

    private ImpressionProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method is shifted down by one: 1 returns the fixed flag 1, 4 a new instance and 7 the
        // parser, while 2 and unknown values return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ImpressionProto();
            case 4:
                return new ExtendableBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType result = parser;
                // Rechecked inside the class lock so only one LazyParser is published to the
                // volatile field.
                if (result == null) {
                    synchronized (ImpressionProto.class) {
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
