/*
 * The largest message class here: name, label, code and description strings, several lists, two
 * map fields, a flag, a priority, an empty header message and a body payload; method a serves its
 * default instance, new instances, builders and a once-built parser by selector.
 */
package unnamed;

public final class ItemRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemRecord DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public ProtobufList cells;
    public ProtobufList columns;
    public EmptyMessage2 header;
    public ProtobufList links;
    /**
     * Set in the constructor rather than at its declaration, but starts non-null like the other
     * string fields.
     */
    public String name;
    public ProtobufList notes;
    public ProtobufList rows;
    public MapField flags = MapField.a;
    public MapField extraBytes = MapField.a;
    public String label = "";
    public String description = "";
    public String code = "";
    public ProtobufList tags = ProtobufArrayList.b;
    public boolean enabled;
    public int priority;
    /**
     * Explicitly null, as header also is by default, until a payload message is assigned.
     */
    public BodyMessage payload = null;

    private ItemRecord() {
        String str = "";
        this.name = str;
        // rows, columns, cells, notes and links all receive this one shared reference, and tags
        // gets the same ProtobufArrayList.b through its initializer.
        ProtobufArrayList imwVar = ProtobufArrayList.b;
        this.rows = imwVar;
        this.columns = imwVar;
        this.cells = imwVar;
        this.notes = imwVar;
        this.links = imwVar;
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
                // The array references TitleSchema.SCHEMA and TextSchema.SCHEMA, ChildSpec.class
                // three times, plus ShortcutRecord.class and ItemList.class.
                Object[] objArr = {"", "", "", "", "", TitleSchema.SCHEMA, "", "", ChildSpec.class, "", ChildSpec.class, "", ChildSpec.class, "", ShortcutRecord.class, "", "", "", "", ItemList.class, "", TextSchema.SCHEMA, ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (ItemRecord.class) {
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
        ItemRecord itemRecord = new ItemRecord();
        DEFAULT_INSTANCE = itemRecord;
        GeneratedMessageLite.I(ItemRecord.class, itemRecord);
    }
}
