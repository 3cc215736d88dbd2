package unnamed;

public final class CountMessage extends ilg implements imo {
    public static final CountMessage DEFAULT_INSTANCE;
    private static volatile imt PARSER;
    public int count;

    private CountMessage() {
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
                Object[] objArr = {""};
                return ilg.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CountMessage();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (CountMessage.class) {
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
        CountMessage countMessage = new CountMessage();
        DEFAULT_INSTANCE = countMessage;
        ilg.I(CountMessage.class, countMessage);
    }
}
