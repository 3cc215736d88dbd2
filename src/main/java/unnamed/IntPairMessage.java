package unnamed;

public final class IntPairMessage extends ilg implements imo {
    private static volatile imt parser;
    public static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();
    public int firstValue;
    public int secondValue;

    static {
        ilg.I(IntPairMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int v, Object object) {
        switch (v - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return ilg.H(IntPairMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new IntPairMessage();
            }
            case 4: {
                return new ila<>(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                imt parser1 = parser;
                if (parser1 == null) {
                    synchronized (IntPairMessage.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new ilb(DEFAULT_INSTANCE);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            }
            default: {
                return null;
            }
        }
    }

    private IntPairMessage() {
    }
}
