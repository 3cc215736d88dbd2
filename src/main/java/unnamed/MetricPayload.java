/*
 * Declares the payload message with a single registered default instance. The runtime asks
 * dynamicMethod for a fixed initialization flag, message info, new instances, builders, the
 * default instance or a lazily made parser.
 */
package unnamed;

/** A performance metric sent in a metric snapshot (the payload a transmitter sends). */
public final class MetricPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetricPayload DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published under the class lock is visible to readers that skip the
     * lock.
     */
    private static volatile ParserType parser;

    static {
        // Made and registered when the class loads, before any dynamicMethod call.
        MetricPayload message = new MetricPayload();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(MetricPayload.class, message);
    }

    private MetricPayload() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting one picks the case; any request not listed returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MetricPayload();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = parser;
                if (parserType == null) {
                    synchronized (MetricPayload.class) {
                        parserType = parser;
                        // Rechecked under the lock, so concurrent first calls keep a single
                        // LazyParser.
                        if (parserType == null) {
                            parserType = new LazyParser(DEFAULT_INSTANCE);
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
