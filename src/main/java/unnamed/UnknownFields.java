/*
 * A message with no fields of its own: its one shared default instance is registered when the
 * class loads, and dynamicMethod answers the message runtime's operation codes.
 */
package unnamed;

/**
 * The metadata a request carries that this app does not read (Request3.metadata_): it is kept
 * and saved again as it came, with no fields of its own.
 */
public final class UnknownFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields();



    static {
        GeneratedMessageLite.registerDefaultInstance(UnknownFields.class, DEFAULT_INSTANCE);
    }

    private UnknownFields() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // The switch is on op - 1, so op 1 gives the byte 1, op 3 the message info, op 4 a new
        // instance, op 5 a builder, op 6 the default instance and op 7 the parser; op 2 and any
        // other op give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new UnknownFields();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser field is volatile and is checked again under the class lock, so
                // concurrent first calls create only one LazyParser.
                ParserType result = parser;
                if (result == null) {
                    synchronized (UnknownFields.class) {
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
