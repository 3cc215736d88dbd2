package unnamed;

public final class EmptyMessage2 extends ilg implements imo {
    public static final EmptyMessage2 DEFAULT_INSTANCE;
    private static volatile imt PARSER;

    private EmptyMessage2() {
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
                return ilg.H(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (EmptyMessage2.class) {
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
        EmptyMessage2 emptyMessage2 = new EmptyMessage2();
        DEFAULT_INSTANCE = emptyMessage2;
        ilg.I(EmptyMessage2.class, emptyMessage2);
    }
}
