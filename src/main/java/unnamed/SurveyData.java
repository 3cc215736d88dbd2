/*
 * Holds the survey prompt's two flags as a lite protobuf message. The static block registers
 * DEFAULT_INSTANCE with GeneratedMessageLite, and the runtime then reaches new instances,
 * builders, the default instance and the parser through dynamicMethod, keyed by op.
 */
package unnamed;

/**
 * What the app keeps about its survey prompt (the SURVEY_DATA store): whether it has been shown
 * (shown, bit 1 of bitField0) and completed (completed, bit 2).
 */
public final class SurveyData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final SurveyData DEFAULT_INSTANCE = new SurveyData();

    /**
     * Presence bits: bit 1 marks shown as set, bit 2 marks completed.
     */
    public int bitField0;
    public boolean shown;
    public boolean completed;

    static {
        GeneratedMessageLite.registerDefaultInstance(SurveyData.class, DEFAULT_INSTANCE);
    }

    private SurveyData() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // op is shifted down by one, so op 1 reaches case 0 and reports the message as
        // initialized, while op 2 and unlisted ops return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SurveyData();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field once, then re-checks under the class lock, so
                // concurrent callers store only one LazyParser.
                ParserType result = parser;
                if (result == null) {
                    synchronized (SurveyData.class) {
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
