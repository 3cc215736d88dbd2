/*
 * Protobuf-lite message holding a batch header and a repeated items list. Its single default
 * instance is built and registered when the class loads. That instance is the template for the new
 * instances, builders and the shared parser that dynamicMethod hands out.
 */
package unnamed;

/** A batch of items sent together, with the header that describes the batch. */
public final class ItemBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemBatch DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int bitField0_;
    public BatchHeader header;
    public ProtobufList items = GeneratedMessageLite.emptyProtobufList();

    static {
        ItemBatch itemBatch = new ItemBatch();
        DEFAULT_INSTANCE = itemBatch;
        GeneratedMessageLite.registerDefaultInstance(ItemBatch.class, itemBatch);
    }

    private ItemBatch() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Answers by request number: 1 gives byte 1, 3 the message info, 4 a new empty instance, 5
        // a builder, 6 the default instance and 7 the parser. Request 2 and any other number give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ItemBatch();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType parser = PARSER;
                // Double-checked lazy creation: the volatile PARSER is read again under the class
                // lock, so threads racing on the first call store and return one LazyParser.
                if (parser == null) {
                    synchronized (ItemBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    /** Makes items a list this message owns, so it can be added to. */
    public final void ensureItemsIsMutable() {
        ProtobufList list = this.items;
        // items may start as a list shared with other instances, such as the default one, so it is
        // copied before anything is added and those stay unchanged.
        if (!list.isMutable()) {
            this.items = GeneratedMessageLite.mutableCopy(list);
        }
    }
}
