/*
 * Holds the refusal reason as a case number with its value, and answers the message runtime
 * through dynamicMethod, keyed by a one-based operation number; the default instance is registered
 * when the class loads.
 */
package unnamed;

/**
 * Why the server refused an uploaded page image, one of: the file UUID is taken (errorCase 1) or the
 * file was already uploaded (errorCase 2); value holds the case's Boolean.
 */
public final class UploadError extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Made on the first parser request, then reused; volatile so a thread that reads it non-null
     * sees it fully built.
     */
    private static volatile ParserType parser;
    public static final UploadError DEFAULT_INSTANCE = new UploadError();

    public int errorCase;
    public Object value;

    static {
        GeneratedMessageLite.registerDefaultInstance(UploadError.class, DEFAULT_INSTANCE);
    }

    private UploadError() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // op is one-based: op 1 gives 1, op 3 the message info, op 4 a new empty message, op 5 a
        // builder, op 6 the default instance, op 7 the parser; op 2 and other ops give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new UploadError();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    // Reading again under the lock keeps racing threads from each making a parser.
                    synchronized (UploadError.class) {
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
