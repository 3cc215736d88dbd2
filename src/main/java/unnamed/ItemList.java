/*
 * A message class with a list of children, an int kind and a String name; method a hands out by
 * selector the shared default instance, fresh instances, builders and a parser built once.
 */
package unnamed;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    /**
     * Initialized to the shared static ProtobufArrayList.b, the same object every new instance
     * starts with.
     */
    public ProtobufList children = ProtobufArrayList.b;
    public int kind;
    public String name = "";

    private ItemList() {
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
                // StringTriple.class is the only class reference among these H arguments.
                Object[] objArr = {"", "", StringTriple.class, ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    // Double-checked creation: the lock is taken only while PARSER is still null,
                    // and the re-check prevents a second parser.
                    synchronized (ItemList.class) {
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
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        GeneratedMessageLite.I(ItemList.class, itemList);
    }
}
