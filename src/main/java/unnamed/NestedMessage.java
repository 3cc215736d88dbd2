/*
 * Pairs a TripleStringMessage child with an int on a GeneratedMessageLite subclass. Its private
 * constructor leaves child null and intValue1 at 0. Method a, keyed by which, returns new
 * instances, builders, the static default instance, or a parser that is made once and shared.
 */
package unnamed;

public final class NestedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final NestedMessage DEFAULT_INSTANCE;
	private static volatile ParserType PARSER;

	/**
	 * Stays null on a new instance until it is assigned; ParentListMessage lists this class as its
	 * element type.
	 */
	public TripleStringMessage child;

	public int intValue1;

    private NestedMessage()
    {
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(NestedMessage.DEFAULT_INSTANCE, "", new Object[] {"", ""});
			case 3: return new NestedMessage();
			case 4: return new ProtoBuilder<>(NestedMessage.DEFAULT_INSTANCE);
			case 5: return NestedMessage.DEFAULT_INSTANCE;
			case 6:
				// Fast path returns the cached parser. On a miss, the class lock plus a second
				// check make sure only one LazyParser is ever stored in PARSER.
				final ParserType parser = NestedMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (NestedMessage.class)
					{
						result = NestedMessage.PARSER;
						
						if (result == null)
						{
							result = (NestedMessage.PARSER = new LazyParser(NestedMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new NestedMessage();

    	GeneratedMessageLite.I(NestedMessage.class, NestedMessage.DEFAULT_INSTANCE);
    }
}
