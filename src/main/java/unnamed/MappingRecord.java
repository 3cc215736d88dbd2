package unnamed;

public final class MappingRecord extends ilg implements imo {
    public static final MappingRecord DEFAULT_INSTANCE;
    private static volatile imt PARSER;
    public ikh bytes;
    public ConfigMessage source;
    public ilp sources;
    public ilp targets;

    private MappingRecord() {
        imw imwVar = imw.b;
        this.sources = imwVar;
        this.bytes = ikh.b;
        this.targets = imwVar;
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
                Object[] objArr = {"", WrappedEmpty.class, "", "", ""};
                return ilg.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MappingRecord();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (MappingRecord.class) {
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
        MappingRecord mappingRecord = new MappingRecord();
        DEFAULT_INSTANCE = mappingRecord;
        ilg.I(MappingRecord.class, mappingRecord);
    }
}
