/*
 * Protobuf-lite message for one stack entry: position, name, icon name, description, a hidden
 * flag, a sort order and a type code, with a presence bit field. Its message info includes
 * StackColor's verifier. Like the other messages, its dispatch method supplies instances,
 * builders, the default instance and a parser.
 */
package unnamed;

public final class StackItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StackItem defaultInstance;
    private static volatile ParserType parser;
    public int bitField0;
    public int position;
    public String name;
    public String iconName;
    public String description;
    public boolean hidden;
    public int sortOrder;
    public int typeCode;
    
    private StackItem() {
        this.name = "";
        this.iconName = "";
        // All three string fields start non-null.
        this.description = "";
    }
    
    // Dispatches the generated-message operations by their index.
    @Override protected final Object a(final int i, final Object argument) {
        // i - 1 selects the operation: a(5, x) reaches case 4 and returns a new builder over the
        // default instance, while a(6, x) returns the default instance itself.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(StackItem.defaultInstance, "", new Object[] {
                                                           "", "", "", "", "", StackColor.getDescriptor(), "", ""
                });
            case 3:
                return new StackItem();
            case 4:
                return new ProtoBuilder<>(StackItem.defaultInstance);
            case 5:
                return StackItem.defaultInstance;
            case 6:
                ParserType parser1 = StackItem.parser;
                // The parser is created lazily, once, under the class lock; later callers read the
                // volatile field without locking.
                if(parser1 == null) {
                    synchronized(StackItem.class) {
                        parser1 = StackItem.parser;
                        if(parser1 == null) {
                            parser1 = new LazyParser(StackItem.defaultInstance);
                            StackItem.parser = parser1;
                        }
                    }
                }
                return parser1;
            default:
                return null;
        }
    }
    
    static {
        // The default instance is assigned and registered in the same statement while the class
        // loads.
        GeneratedMessageLite.registerDefaultInstance(StackItem.class, defaultInstance = new StackItem());
    }
}
