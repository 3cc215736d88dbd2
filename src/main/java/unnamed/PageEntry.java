/*
 * Holds one page reference: an id, a page number, an image path, a rotation and a thumbnail path.
 * UpdateDocumentInfoFunction appends one to a Document's pages list; otherwise instances come from
 * the a() dispatch, because the constructor is private.
 */
package unnamed;

public final class PageEntry extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile ParserType parser;
    public static final PageEntry defaultInstance = new PageEntry();
    public String pageId = "";
    public int pageNumber;
    public String imagePath = "";
    public int rotation;
    public String thumbnailPath = "";

    static
    {
        GeneratedMessageLite.I(PageEntry.class, defaultInstance);
    }

    @Override
    protected final Object a(int method, Object arg)
    {
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                // The objects array ends with NumberValidator.VALIDATOR_6, which is the only
                // element it passes to H that is not a string.
                Object[] objects = {"", "", "", "", "", NumberValidator.VALIDATOR_6};
                return GeneratedMessageLite.H(defaultInstance, "", objects);
            case 3:
                return new PageEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Uses double-checked creation: the volatile field is read without the lock first,
                // and the lock is taken only while the field is still null.
                ParserType parser = PageEntry.parser;
                if (parser == null)
                {
                    synchronized (PageEntry.class)
                    {
                        parser = PageEntry.parser;
                        if (parser == null)
                        {
                            parser = new LazyParser(defaultInstance);
                            PageEntry.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private PageEntry()
    {
    }
}
