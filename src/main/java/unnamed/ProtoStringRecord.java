/*
 * Defines a lite message of four string fields, dispatched the same way as its sibling message:
 * argument i selects branch i minus one. The static block registers the shared default instance,
 * and the parser is created once under the class lock and then reused.
 */
package unnamed;

public final class ProtoStringRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoStringRecord defaultInstance;
    private static volatile ParserType parser;
    private int bitField;
    public String name = "";
    public String label = "";
    public String title = "";
    public String summary = "";

    static {
        ProtoStringRecord protoStringRecord = new ProtoStringRecord();
        defaultInstance = protoStringRecord;
        GeneratedMessageLite.registerDefaultInstance(ProtoStringRecord.class, protoStringRecord);
    }

    private ProtoStringRecord() {}

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Always reports 1 for i = 1, since this class keeps no initialization flag.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoStringRecord();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ParserType parserType = parser;
                if (parserType == null) {
                    synchronized (ProtoStringRecord.class) {
                        parserType = parser;
                        if (parserType == null) {
                            parserType = new LazyParser(defaultInstance);
                            parser = parserType;
                        }
                    }
                }
                return parserType;
            // Any other i, such as 2 or 8, returns null and changes nothing.
            default:
                return null;
        }
    }
}
