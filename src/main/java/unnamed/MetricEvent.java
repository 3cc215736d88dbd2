/*
 * Declares the metric event message with one shared default instance. The protobuf-lite runtime
 * drives it through dynamicMethod, which answers each numbered request with a fixed flag, message
 * info, a fresh instance, a builder, the default instance or a parser made on first use.
 */
package unnamed;

/**
 * A performance metric event as the metric gate sends it (AsyncTask2 kind 4): its type (an enum
 * number) and presenceBits, whose bit 0x10 marks that the event carries its own measurements.
 */
public final class MetricEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Volatile, so a parser stored under the class lock is seen by threads that read it without
     * the lock.
     */
    private static volatile ParserType parser;
    public static final MetricEvent DEFAULT_INSTANCE = new MetricEvent();

    public int presenceBits;
    public int eventType;

    static {
        // Registers the default instance when the class loads, before any dynamicMethod call can
        // need it.
        GeneratedMessageLite.registerDefaultInstance(MetricEvent.class, DEFAULT_INSTANCE);
    }

    private MetricEvent() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // Subtracting one picks the case; any request not listed returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new MetricEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (MetricEvent.class) {
                        result = parser;
                        // Checked again under the lock, so racing first calls store only one
                        // LazyParser.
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
