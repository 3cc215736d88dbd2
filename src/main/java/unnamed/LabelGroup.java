package unnamed;

public final class LabelGroup extends ilg implements imo {
    public static final LabelGroup DEFAULT_INSTANCE;
    private static volatile imt PARSER;
    public String name = "";
    public ilp items = imw.b;
    public String note = "";

    private LabelGroup() {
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
                Object[] objArr = {"", "", ""};
                return ilg.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LabelGroup();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (LabelGroup.class) {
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
        LabelGroup labelGroup = new LabelGroup();
        DEFAULT_INSTANCE = labelGroup;
        ilg.I(LabelGroup.class, labelGroup);
    }
}
