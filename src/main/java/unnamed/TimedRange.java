/*
 * Defines a message with an index, length, enabled flag, duration and two Payload values, start_
 * and end_. RecordList's table names it as the type of its records_ list. With q = methodToInvoke
 * - 1, method a returns the memoized byte for 0, message info for 2, a new instance for 3, a
 * ProtoBuilder for 4, the default for 5 and a parser for 6. Any other q stores 0 or 1 into the
 * memoized byte and returns null.
 */
package unnamed;

public final class TimedRange extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final TimedRange DEFAULT_INSTANCE = new TimedRange();
    private static volatile ParserType PARSER;
    public int index_;
    public Payload end_;
    public boolean enabled_;
    public int length_;
    public Payload start_;
    public long duration_;
    /**
     * 2 marks that no value has been stored yet; the fallback branch writes only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedRange.class, DEFAULT_INSTANCE);
    }

    private TimedRange() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int q = methodToInvoke - 1;
        if (q != 0) {
            if (q == 2) {
                Object[] objects = {
                        "", "", "", EnumVerifiers.timedRangeVerifier, "", "", ""
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            if (q == 3) {
                return new TimedRange();
            }
            if (q == 4) {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            if (q == 5) {
                return DEFAULT_INSTANCE;
            }
            if (q != 6) {
                byte b2;
                if (arg0 == null) {
                    b2 = 0;
                } else {
                    b2 = 1;
                }
                this.memoizedIsInitialized = b2;
                return null;
            }
            ParserType localParser = PARSER;
            // The volatile PARSER is read without locking on later calls; the re-check under the
            // lock keeps a single LazyParser.
            if (localParser == null) {
                synchronized (TimedRange.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = localParser;
                    }
                }
            }
            return localParser;
        }
        return memoizedIsInitialized;
    }
}
