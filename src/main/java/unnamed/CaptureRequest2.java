/*
 * Lite protobuf message holding three strings and four enum fields, whose numbers are checked by
 * the ActionType, EnhancementType, InputKind and EntryPoint verifiers. The runtime reaches it
 * through dynamicMethod, which hands out the default instance, new instances, builders, message
 * info and a lazily created shared parser.
 */
package unnamed;

public final class CaptureRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    /**
     * Shared empty instance, registered in the static block; its strings start empty and its ints
     * start at zero.
     */
    public static final CaptureRequest2 DEFAULT_INSTANCE = new CaptureRequest2();
    // The message info names no fields; the runtime works from these fields themselves.
    public int bitField0_;
    public int actionType;
    public int enhancementType;
    public int inputKind;
    public int entryPoint;
    public String documentName = "";
    public String stackId = "";
    public String documentTitle = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CaptureRequest2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method is offset by one, so case k handles method k + 1 (case 0 answers method 1 with
        // 1); unhandled methods return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                {
                    Object[] objects = {"", "", ActionType.getEnumVerifier(), "", EnhancementType.getEnumVerifier(), "", "", "", "", InputKind.getEnumVerifier(), "", EntryPoint.getEnumVerifier()};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new CaptureRequest2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    ParserType parserType = parser;
                    // Double-checked locking on the volatile field creates one parser shared by
                    // all threads.
                    if (parserType == null) {
                        synchronized (CaptureRequest2.class) {
                            parserType = parser;
                            if (parserType == null) {
                                parserType = new LazyParser(DEFAULT_INSTANCE);
                                parser = parserType;
                            }
                        }
                    }
                    return parserType;
                }
            default:
                return null;
        }
    }

    private CaptureRequest2() {
    }
}
