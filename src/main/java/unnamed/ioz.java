/*
 * A protobuf-lite message class with a status code (a), a message text (b) and a list (c). The
 * runtime reaches it through a(int, Object), which answers each request by its number. The static
 * block builds one instance and registers it with GeneratedMessageLite as the default.
 */
package unnamed;

/**
 * A call's status as the server details it (google.rpc.Status): the status code (a), the message
 * (b) and the attached details (c, DetailEntry messages). d is the default instance.
 */
public final class ioz extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ioz d;
    public static final ioz DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int a;
    public String b = "";
    public ProtobufList c;

    private ioz() {
        // Each new instance starts c as the shared ProtobufArrayList.b list, not a list of its
        // own.
        this.c = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting one makes request 1 hit case 0; unknown numbers and request 2 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", DetailEntry.class};
                // Builds the message-info object from the default instance, the field-name array
                // and the DetailEntry class for the list.
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ioz();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER builds one LazyParser; later calls
                // read it without taking the lock.
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (ioz.class) {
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
        ioz status = new ioz();
        d = status;
        DEFAULT_INSTANCE = status;
        // d and DEFAULT_INSTANCE hold the same object, registered before any other use of the
        // class.
        GeneratedMessageLite.I(ioz.class, status);
    }
}
