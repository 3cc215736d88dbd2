/*
 * A message class holding a name, a list of items and a note; method a returns, per selector, the
 * shared default instance, new instances, builders or a parser made once and cached in PARSER.
 */
package unnamed;

public final class LabelGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelGroup DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public String name = "";
    public ProtobufList items = ProtobufArrayList.b;
    public String note = "";

    private LabelGroup() {
    }

    @Override // unnamed.ilg
    protected final Object a(int i, Object obj) {
        // Selector values run 1 to 7 after the shift by one; 2 and anything outside that range
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LabelGroup();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (LabelGroup.class) {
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
        // The default instance is built once here when the class initializes, and case 5 returns
        // this same object every time.
        LabelGroup labelGroup = new LabelGroup();
        DEFAULT_INSTANCE = labelGroup;
        GeneratedMessageLite.I(LabelGroup.class, labelGroup);
    }
}
