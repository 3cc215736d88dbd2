/*
 * A message class wrapping a single list field, entries; method a dispatches on a selector to
 * return its default instance, new instances, builders, or one parser created under a class lock
 * on first request.
 */
package unnamed;

public final class ItemListContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListContainer DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    /**
     * Every instance starts with this field pointing at the same static ProtobufArrayList.b
     * object.
     */
    public ProtobufList entries = ProtobufArrayList.b;

    private ItemListContainer() {
    }

    @Override // unnamed.ilg
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // ItemMessage.class is passed to GeneratedMessageLite.H next to the single field
                // entry.
                Object[] objArr = {"", ItemMessage.class};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Built through the private constructor, so entries again starts at the shared
                // ProtobufArrayList.b.
                return new ItemListContainer();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (ItemListContainer.class) {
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
        ItemListContainer itemListContainer = new ItemListContainer();
        DEFAULT_INSTANCE = itemListContainer;
        GeneratedMessageLite.I(ItemListContainer.class, itemListContainer);
    }
}
