/*
 * Holds three ints, width, height and quality, as a message with no nested types, so the objects
 * array in case 2 contains only strings. The constructor is private, so instances come from the
 * a() dispatch: method 4 gives a new instance and method 5 gives a builder.
 */
package unnamed;

public final class ImageSize extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile ParserType parser;
    public static final ImageSize defaultInstance = new ImageSize();
    public int width;
    public int height;
    public int quality;

    static
    {
        GeneratedMessageLite.I(ImageSize.class, defaultInstance);
    }

    @Override
    protected final Object a(int method, Object arg)
    {
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return GeneratedMessageLite.H(defaultInstance, "", objects);
            case 3:
                return new ImageSize();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is read once into a local, checked, and checked again under the class
                // lock, so only one LazyParser is stored even when threads race.
                ParserType parser = ImageSize.parser;
                if (parser == null)
                {
                    synchronized (ImageSize.class)
                    {
                        parser = ImageSize.parser;
                        if (parser == null)
                        {
                            parser = new LazyParser(defaultInstance);
                            ImageSize.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private ImageSize()
    {
    }
}
