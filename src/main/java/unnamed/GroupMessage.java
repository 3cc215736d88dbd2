package unnamed;

public final class GroupMessage extends ilg implements imo {
    public static final GroupMessage DEFAULT_INSTANCE;
    private static volatile imt PARSER;
    public ikh blob;
    public ilp groups;

    private GroupMessage() {
        imw imwVar = imw.b;
        this.groups = imwVar;
        this.blob = ikh.b;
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
                Object[] objArr = {"", GroupEntry.class, ""};
                return ilg.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new GroupMessage();
            case 4:
                return new ila<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                imt parserType = PARSER;
                if (parserType == null) {
                    synchronized (GroupMessage.class) {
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
        GroupMessage groupMessage = new GroupMessage();
        DEFAULT_INSTANCE = groupMessage;
        ilg.I(GroupMessage.class, groupMessage);
    }
}
