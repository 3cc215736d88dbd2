/*
 * A protobuf-lite message with a single repeated field, value. Its method a(int, Object) shifts
 * the code down by one, then returns a fixed byte, the message info, a new instance, a builder
 * over DEFAULT_INSTANCE, DEFAULT_INSTANCE itself, or the shared parser; any other code yields
 * null.
 */
package unnamed;

/** An extension's value: a repeated list of numbers (tag ids). */
public final class ExtensionValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionValue DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public ProtobufList value;

    private ExtensionValue() {
        this.value = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Example: a(1, x) reaches case 0 and returns (byte) 1; a(7, x) reaches case 6 and returns
        // the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ExtensionValue();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls create one LazyParser and all callers get that same instance.
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (ExtensionValue.class) {
                        parserType = PARSER;
                        if (parserType == null) {
                            parserType = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parserType;
                        }
                    }
                }
                return parserType;
        }
    }

    static {
        // The static block builds the default instance once and passes it with the class to
        // GeneratedMessageLite.I.
        ExtensionValue extensionValue = new ExtensionValue();
        DEFAULT_INSTANCE = extensionValue;
        GeneratedMessageLite.I(ExtensionValue.class, extensionValue);
    }
}
