/*
 * A generated lite message with no declared fields and a single shared default instance,
 * registered with GeneratedMessageLite when the class loads. The runtime asks dynamicMethod for
 * its parts by number, and it answers with the initialized flag, the empty message info, a new
 * instance, a builder, the default instance or the lazily made parser.
 */
package unnamed;

/** Records which source a value came from. */
public final class ProtoMessageType extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageType DEFAULT_INSTANCE;
    private static volatile ParserType parser;
    public int bitField;
    public int source;

    static {
        DEFAULT_INSTANCE = new ProtoMessageType();
        // Registration happens in the static block, so the default instance is known before any
        // parse or builder call can ask for it.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageType.class, DEFAULT_INSTANCE);
    }

    private ProtoMessageType() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Numbers are shifted down by one, so method 1 hits case 0; method 2 and any unlisted
        // number return null.
        switch (method - 1) {
            case 0:
                // There are no required fields, so the message always reports itself as
                // initialized.
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoMessageType();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation on a volatile field: racing callers build the parser
                // only once, and later calls skip the lock.
                ParserType result = parser;
                if (result == null) {
                    synchronized (ProtoMessageType.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
