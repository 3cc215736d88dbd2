/*
 * A protobuf-lite message with one completed flag; dynamicMethod answers the base class's requests
 * for the default instance, builders, new instances and one shared parser.
 */
package unnamed;

/** Which onboarding steps the user has been through. Bit 4 of bitField0 marks completed as set. */
public final class OnboardingFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OnboardingFlags DEFAULT_INSTANCE;
    private static volatile ParserType parser;
    public int bitField0;
    public boolean completed;

    static {
        // The static block registers the default instance so the base class can look it up by
        // class.
        OnboardingFlags message = new OnboardingFlags();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(OnboardingFlags.class, message);
    }

    private OnboardingFlags() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is on method - 1, so each case label is one below the operation it answers;
        // unmatched numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OnboardingFlags();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: it is read without the lock, then
                // again under it, so at most one LazyParser is made.
                ParserType parserType = parser;
                if (parserType == null) {
                    synchronized (OnboardingFlags.class) {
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
