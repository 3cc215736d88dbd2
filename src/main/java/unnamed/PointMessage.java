/*
 * Carries two floats, x and y, that start at 0.0f on a GeneratedMessageLite subclass with a
 * private constructor. Method a, keyed by which, returns new instances, builders, the static
 * default instance, or one parser kept in PARSER; ParentMessage lists this class as its element
 * type.
 */
package unnamed;

public final class PointMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final PointMessage DEFAULT_INSTANCE;
	private static volatile ParserType PARSER;

	public float x;

	public float y;

    private PointMessage()
    {
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		// which minus one selects the branch: 4 builds a new PointMessage, 6 returns the default
		// instance, and 2 or any value outside 1 to 7 gives null.
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(PointMessage.DEFAULT_INSTANCE, "", new Object[] {"", ""});
			case 3: return new PointMessage();
			case 4: return new ProtoBuilder<>(PointMessage.DEFAULT_INSTANCE);
			case 5: return PointMessage.DEFAULT_INSTANCE;
			case 6:
				final ParserType parser = PointMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (PointMessage.class)
					{
						result = PointMessage.PARSER;
						
						if (result == null)
						{
							result = (PointMessage.PARSER = new LazyParser(PointMessage.DEFAULT_INSTANCE));
						}
					}
				}
				else
				{
					return parser;
				}
				
				return result;
				
			case 1: 
			default: return null;
		}
    }
    
    static
    {
    	DEFAULT_INSTANCE = new PointMessage();

    	GeneratedMessageLite.I(PointMessage.class, PointMessage.DEFAULT_INSTANCE);
    }
}
