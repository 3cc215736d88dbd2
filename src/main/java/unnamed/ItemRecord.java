package unnamed;

public final class ItemRecord extends ilg implements imo {
    public static final ItemRecord DEFAULT_INSTANCE;
    private static volatile imt PARSER;
    public ilp cells;
    public ilp columns;
    public EmptyMessage2 header;
    public ilp links;
    public String name;
    public ilp notes;
    public ilp rows;
    public imi flags = imi.a;
    public imi extraBytes = imi.a;
    public String label = "";
    public String description = "";
    public String code = "";
    public ilp tags = imw.b;
    public boolean enabled;
    public int priority;
    public ipa payload = null;

    private ItemRecord() {
        String str = "";
        this.name = str;
        imw imwVar = imw.b;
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
                Object[] objArr = {"", "", "", "", "", TitleSchema.SCHEMA, "", "", ChildSpec.class, "", ChildSpec.class, "", ChildSpec.class, "", ShortcutRecord.class, "", "", "", "", ItemList.class, "", TextSchema.SCHEMA, ""};
                return ilg.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemRecord();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (ItemRecord.class) {
                        parserType = PARSER;
                        if (parserType == null) {
                            parserType = new ilb(DEFAULT_INSTANCE);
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
        ilg.I(ItemRecord.class, itemRecord);
    }
}
