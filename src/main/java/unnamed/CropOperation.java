/*
 * Describes one crop step as a message holding a document key, a stepCount bit set next to that
 * key, and an int list named effects. The constructor is private, so instances come from the a()
 * dispatch or from a builder on defaultInstance. The static block registers defaultInstance for
 * this class.
 */
package unnamed;

public final class CropOperation extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile ParserType parser;
    /**
     * With kind 0, this converter maps a stored number to its ImageType and gives
     * IMAGE_TYPE_UNSPECIFIED for any number that forNumber does not know.
     */
    public static final ListConverter converter = new IntEnumConverter(0);
    public static final CropOperation defaultInstance = new CropOperation();
    public String documentKey = "";
    public int stepCount;
    public IntList effects = IntLists.b;

    static
    {
        GeneratedMessageLite.I(CropOperation.class, defaultInstance);
    }

    private CropOperation()
    {
    }

    @Override
    protected final Object a(int method, Object arg)
    {
        // Subtracting one sends method 7 to case 6, which creates the parser once under the class
        // lock; because the field is volatile, later readers can skip the lock.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ImageType.getEnumVerifier()};
                return GeneratedMessageLite.H(defaultInstance, "", objects);
            case 3:
                return new CropOperation();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ParserType parser = CropOperation.parser;
                if (parser == null)
                {
                    synchronized (CropOperation.class)
                    {
                        parser = CropOperation.parser;
                        if (parser == null)
                        {
                            parser = new LazyParser(defaultInstance);
                            CropOperation.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    /**
     * The effects field may point to a new list after this call, so callers should re-read the
     * field rather than keep an earlier reference.
     */
    public final void ensureEffectsIsMutable()
    {
        IntList effects = this.effects;
        if (!effects.c())
        {
            this.effects = GeneratedMessageLite.A(effects);
        }
    }
}
