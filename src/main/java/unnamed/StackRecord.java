/*
 * Protobuf-lite message with a title, a description, a pinned flag, a count and two repeated
 * fields. Its message info names Document and DocumentName as element classes, and its dispatch
 * method supplies instances, builders, the default instance and a parser.
 */
package unnamed;

public final class StackRecord extends GeneratedMessageLite<StackRecord, ProtoBuilder> implements MessageLiteOrBuilder {
    public static final StackRecord defaultInstance = new StackRecord();
    private static volatile ParserType parser;
    /**
     * title is set by its initializer, before the constructor body runs.
     */
    public String title = "";
    public String description;
    public boolean pinned;
    public int stackCount;
    public ProtobufList documents;
    public ProtobufList tags;
    
    private StackRecord() {
        // documents is assigned the shared empty list first, and the same object is then reused
        // for tags, so both start identical.
        final ProtobufArrayList emptyList = (ProtobufArrayList) (this.documents = ProtobufArrayList.EMPTY);
        this.description = "";
        this.tags = emptyList;
    }
    
    // Dispatches the generated-message operations by their index.
    @Override protected final Object a(final int i, final Object argument) {
        // Subtracting one maps a(3, x) to case 2, which builds the message info from the default
        // instance.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(StackRecord.defaultInstance, "", new Object[] {
                                                           "", "", "", Document.class, "", "", DocumentName.class, ""
                });
            case 3:
                return new StackRecord();
            case 4:
                return new ProtoBuilder<>(StackRecord.defaultInstance);
            case 5:
                return StackRecord.defaultInstance;
            case 6:
                ParserType parser1 = StackRecord.parser;
                // Double-checked locking on the volatile field: only the first caller under the
                // class lock makes the parser.
                if(parser1 == null) {
                    synchronized(StackRecord.class) {
                        parser1 = StackRecord.parser;
                        if(parser1 == null) {
                            parser1 = new LazyParser(StackRecord.defaultInstance);
                            StackRecord.parser = parser1;
                        }
                    }
                }
                return parser1;
            default:
                return null;
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(StackRecord.class, StackRecord.defaultInstance);
    }
}
