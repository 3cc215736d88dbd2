/*
 * Holds a list of Document messages together with a ConfigMessage header and a sequence number.
 * Like the other message classes, it has a private constructor, registers defaultInstance in its
 * static block, and answers a() by method number, creating its parser lazily.
 */
package unnamed;

public final class DocumentList extends GeneratedMessageLite<DocumentList, ProtoBuilder> implements MessageLiteOrBuilder
{
    private static volatile ParserType parser;
    public static final DocumentList defaultInstance = new DocumentList();
    public ConfigMessage header;
    /**
     * Starts as ProtobufArrayList.b, the same list object that the other message classes here
     * start from.
     */
    public ProtobufList documents = ProtobufArrayList.b;
    public int sequence;

    static
    {
        GeneratedMessageLite.I(DocumentList.class, defaultInstance);
    }

    private DocumentList()
    {
    }

    @Override
    protected final Object a(int method, Object arg)
    {
        // Method 4 lands in case 3 and returns a new empty list message, method 5 returns a
        // builder on defaultInstance, and any unknown number returns null.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", Document.class, ""};
                return GeneratedMessageLite.H(defaultInstance, "", objects);
            case 3:
                return new DocumentList();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ParserType parser = DocumentList.parser;
                if (parser == null)
                {
                    synchronized (DocumentList.class)
                    {
                        parser = DocumentList.parser;
                        if (parser == null)
                        {
                            parser = new LazyParser(defaultInstance);
                            DocumentList.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
