package unnamed;

public final class TextMessage extends ilg implements imo {
    public static final TextMessage DEFAULT_INSTANCE;
    private static volatile imt PARSER;
    public String text = "";

    private TextMessage() {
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
                return new TextMessage();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (TextMessage.class) {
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
        TextMessage textMessage = new TextMessage();
        DEFAULT_INSTANCE = textMessage;
        ilg.I(TextMessage.class, textMessage);
    }
}
