/*
 * Holds a protobuf-lite message for one page's metadata: nested quad, index and enhancement
 * messages, a rotation, a source number, two flags and a repeated label list. The static block
 * registers DEFAULT_INSTANCE, and GeneratedMessageLite reaches the rest through dynamicMethod.
 * That method hands out new instances, builders, the default instance and a parser shared by every
 * caller.
 */
package unnamed;

/**
 * One page's metadata as exchanged with the server: crop quad, enhancement, rotation, position
 * (index), where the page came from (source, a ParcelEnumFirst number) and its labels (LabeledCount).
 */
public final class TitleHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final TitleHolder DEFAULT_INSTANCE = new TitleHolder();

    public QuadMessage quad;
    public boolean enhanced;
    public boolean cropped;
    public int rotation;
    public IndexMessage index;
    public int source;
    public EnhancementSetting enhancement;
    /**
     * Starts as the empty protobuf list rather than null, so a fresh message can be read without a
     * null check.
     */
    public ProtobufList labels = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(TitleHolder.class, DEFAULT_INSTANCE);
    }

    private TitleHolder() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // The dispatch is the same as in the other messages: op minus one picks the case. For
        // example, op 7 reaches case 6 and returns the shared parser, while op 2 reaches the
        // missing case 1 and returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new TitleHolder();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is created lazily with double-checked locking on the class, so every
                // caller gets one LazyParser over DEFAULT_INSTANCE.
                ParserType result = parser;
                if (result == null) {
                    synchronized (TitleHolder.class) {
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
