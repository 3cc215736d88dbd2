/*
 * Protobuf-lite message with a settings submessage, a flags field and two repeated fields whose
 * elements its message info declares as StackItem. The dispatch method supplies instances,
 * builders, the default instance and a lazily created parser.
 */
package unnamed;

public final class StackGroup extends GeneratedMessageLite<StackGroup, ProtoBuilder> implements MessageLiteOrBuilder {
    public static final StackGroup defaultInstance = new StackGroup();
    private static volatile ParserType parser;
    public StackSettings settings;
    public int flags;
    public ProtobufList items;
    public ProtobufList extras;

    private StackGroup() {
        // Both lists start as the same shared empty-list constant.
        this.extras = (this.items = ProtobufArrayList.EMPTY);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(final int i, final Object argument) {
        // The index is shifted by one: a(1, x) reaches case 0 and returns the byte 1, while a(2,
        // x) and any index above 7 return null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(StackGroup.defaultInstance, "", new Object[] { "", "", StackItem.class, "", "", StackItem.class });
            }
            case 3: {
                return new StackGroup();
            }
            case 4: {
                return new ProtoBuilder<>(StackGroup.defaultInstance);
            }
            case 5: {
                return StackGroup.defaultInstance;
            }
            case 6: {
                ParserType parser1 = StackGroup.parser;
                // Double-checked locking on the volatile field creates the parser at most once, on
                // the first request.
                if (parser1 == null) {
                    synchronized (StackGroup.class) {
                        parser1 = StackGroup.parser;
                        if (parser1 == null) {
                            parser1 = new LazyParser(StackGroup.defaultInstance);
                            StackGroup.parser = parser1;
                        }
                    }
                }
                return parser1;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // Registers the eagerly created default instance with GeneratedMessageLite when the class
        // loads.
        GeneratedMessageLite.registerDefaultInstance(StackGroup.class, StackGroup.defaultInstance);
    }
}
