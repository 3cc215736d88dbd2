package unnamed;

public final class ShortcutRecord extends ilg implements imo {
    public static final ShortcutRecord DEFAULT_INSTANCE;
    private static volatile imt PARSER;
    public boolean active;
    public EntryRecord entry;
    public inm range;
    public String name = "";
    public String label = "";
    public boolean pinned;

    private ShortcutRecord() {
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
                Object[] objArr = {"", "", "", "", "", ""};
                return ilg.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ShortcutRecord();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (ShortcutRecord.class) {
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
        ShortcutRecord shortcutRecord = new ShortcutRecord();
        DEFAULT_INSTANCE = shortcutRecord;
        ilg.I(ShortcutRecord.class, shortcutRecord);
    }
}
