/*
 * A message class holding a nested ParentMessage, entry, and a String title; method a hands out by
 * selector its shared default instance, new instances, builders and a single lazily made parser.
 */
package unnamed;

public final class EntryRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryRecord DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    /**
     * Starts null until assigned, unlike title, which starts non-null.
     */
    public ParentMessage entry;
    public String title = "";

    private EntryRecord() {
    }

    @Override // unnamed.ilg
    protected final Object a(int i, Object obj) {
        // The switch runs on i - 1, so valid selectors are 1 to 7; case 1 and the default arm both
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EntryRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    // The second null check inside the lock keeps PARSER to one instance even when
                    // threads race past the first check.
                    synchronized (EntryRecord.class) {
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
        EntryRecord entryRecord = new EntryRecord();
        DEFAULT_INSTANCE = entryRecord;
        GeneratedMessageLite.I(EntryRecord.class, entryRecord);
    }
}
