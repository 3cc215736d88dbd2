/*
 * Declares a snapshot message that carries extensions and holds one payload under metric. Unlike
 * the plain messages, it remembers its initialization state in memoizedIsInitialized, which case 1
 * sets and case 0 returns. Its builder is an ExtendableBuilder.
 */
package unnamed;

/**
 * One performance metric with the metadata it is sent with (extensions). Bit 1 of bitField0 marks
 * metric as set.
 */
public final class MetricSnapshotMessage extends ExtendableMessage implements ExtendableMessageOrBuilder {
    public static final MetricSnapshotMessage DEFAULT_INSTANCE;
    private static volatile ParserType parser;
    public int bitField0;
    public MetricPayload metric;
    /**
     * Starts at 2 and stays so until case 1 stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        MetricSnapshotMessage message = new MetricSnapshotMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(MetricSnapshotMessage.class, message);
    }

    private MetricSnapshotMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Returns the stored byte, so it is 2 before any case 1 call.
                return memoizedIsInitialized;
            case 1:
                // A null argument stores 0, anything else stores 1; for example, passing the
                // message itself stores 1.
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MetricSnapshotMessage();
            case 4:
                // An ExtendableBuilder, so the builder can also set the message's extensions.
                return new ExtendableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = parser;
                if (parserType == null) {
                    synchronized (MetricSnapshotMessage.class) {
                        parserType = parser;
                        // Rechecked under the lock, so concurrent first calls store only one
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
