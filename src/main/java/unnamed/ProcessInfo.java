/*
 * A protobuf-lite message of process facts whose public fields are set directly. dynamicMethod
 * answers the message runtime with the default instance, new empty instances, builders and one
 * parser created on first request.
 */
package unnamed;

/** A snapshot of the calling process: CPU time used, whether it is in the foreground, and its thread count. Bits of bitField0 mark the set fields: 1 elapsedCpuTime, 2 active, 4 threadCount. */
public final class ProcessInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProcessInfo DEFAULT_INSTANCE;
    private static volatile ParserType parser;
    public int bitField0;
    public long elapsedCpuTime;
    public boolean active;
    public int threadCount;

    static {
        ProcessInfo message = new ProcessInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProcessInfo.class, message);
    }

    private ProcessInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The request number is shifted down by one before the cases are matched. Request 2, and
        // any number without a case, gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProcessInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, and the lock is taken only while
                // no parser exists. The second read inside the lock keeps two threads from each
                // creating one.
                ParserType parserType = parser;
                if (parserType == null) {
                    synchronized (ProcessInfo.class) {
                        parserType = parser;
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
