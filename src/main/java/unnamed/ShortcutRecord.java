/*
 * A message class with two boolean flags, a nested EntryRecord detail, a ParentRange range and
 * path and label strings; method a serves its default instance, new instances, builders and a
 * lazily built parser by selector.
 */
package unnamed;

public final class ShortcutRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShortcutRecord DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public boolean flagOne;
    /**
     * detail and range start null until assigned; path and label start non-null.
     */
    public EntryRecord detail;
    public ParentRange range;
    public String path = "";
    public String label = "";
    public boolean flagTwo;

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
                // Six entries, none of them a class reference.
                Object[] objArr = {"", "", "", "", "", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ShortcutRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    // Synchronizing on ShortcutRecord.class makes every instance share one lock
                    // guarding the one PARSER field.
                    synchronized (ShortcutRecord.class) {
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
        // The default instance comes from the private constructor, so its flags are false and its
        // strings non-null.
        ShortcutRecord shortcutRecord = new ShortcutRecord();
        DEFAULT_INSTANCE = shortcutRecord;
        GeneratedMessageLite.I(ShortcutRecord.class, shortcutRecord);
    }
}
