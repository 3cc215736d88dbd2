/*
 * Holds a document's crop settings as a message: a list of values, a timestamp, four boolean
 * switches and a flags field. CropPageFunction copies an instance or defaultInstance, appends a
 * CropOperation, sets cropped, clears flipped, stamps the time if unset and stores the result on
 * the Document.
 */
package unnamed;

public final class CropSettings extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile ParserType parser;
    public static final CropSettings defaultInstance = new CropSettings();
    public ProtobufList values = ProtobufArrayList.b;
    public long timestamp;
    public boolean grayscale;
    public boolean flipped;
    public boolean cropped;
    public boolean autoRotate;
    /**
     * Two bits are written by CropPageFunction: bit 2 goes with cropped and bit 4 with flipped.
     */
    public int flags;

    static
    {
        GeneratedMessageLite.I(CropSettings.class, defaultInstance);
    }

    private CropSettings()
    {
    }

    @Override
    protected final Object a(int method, Object arg)
    {
        // Method numbers are shifted down by one. For method 3, H receives defaultInstance and an
        // objects array that includes CropOperation.class. For method 7, the parser is built at
        // most once under the class lock.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", CropOperation.class, "", "", "", "", ""};
                return GeneratedMessageLite.H(defaultInstance, "", objects);
            case 3:
                return new CropSettings();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ParserType parser = CropSettings.parser;
                if (parser == null)
                {
                    synchronized (CropSettings.class)
                    {
                        parser = CropSettings.parser;
                        if (parser == null)
                        {
                            parser = new LazyParser(defaultInstance);
                            CropSettings.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    /**
     * The values field may hold a new list after this call, so callers should read the field
     * again.
     */
    public final void ensureValuesIsMutable()
    {
        ProtobufList values = this.values;
        if (!values.c())
        {
            this.values = GeneratedMessageLite.E(values);
        }
    }
}
