package unnamed;

public final class ItemListContainer extends ilg implements imo {
    public static final ItemListContainer DEFAULT_INSTANCE;
    private static volatile imt PARSER;
    public ilp entries = imw.b;

    private ItemListContainer() {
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
                Object[] objArr = {"", ListEntry.class};
                return ilg.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemListContainer();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (ItemListContainer.class) {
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
        ItemListContainer itemListContainer = new ItemListContainer();
        DEFAULT_INSTANCE = itemListContainer;
        ilg.I(ItemListContainer.class, itemListContainer);
    }
}
