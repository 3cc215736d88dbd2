/*
 * Wraps the error of a page image upload answer, null when the upload was accepted, and serves the
 * message runtime through dynamicMethod by a one-based operation number; the default instance is
 * registered at class load.
 */
package unnamed;

/**
 * The server's answer to a page image upload: the error, if the upload was refused.
 */
public final class UploadResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final UploadResponse DEFAULT_INSTANCE = new UploadResponse();

    public UploadError error;

    static {
        GeneratedMessageLite.registerDefaultInstance(UploadResponse.class, DEFAULT_INSTANCE);
    }

    private UploadResponse() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // Subtracting one maps op 1 to case 0: op 1 yields 1, op 3 the message info, op 4 a new
        // empty response, op 5 a builder, op 6 the default, op 7 the parser.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new UploadResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    // Double-checked: only the first thread under the lock builds the parser;
                    // later callers reuse it.
                    synchronized (UploadResponse.class) {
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
