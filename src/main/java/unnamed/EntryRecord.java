package unnamed;

public final class EntryRecord extends ilg implements imo {
    public static final EntryRecord DEFAULT_INSTANCE;
    private static volatile imt PARSER;
    public ParentMessage entry;
    public String title = "";

    private EntryRecord() {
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
                Object[] objArr = {"", ""};
                return ilg.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EntryRecord();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (EntryRecord.class) {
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
        EntryRecord entryRecord = new EntryRecord();
        DEFAULT_INSTANCE = entryRecord;
        ilg.I(EntryRecord.class, entryRecord);
    }
}
