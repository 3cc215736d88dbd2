/*
 * Carries one int, count, on a GeneratedMessageLite subclass whose private constructor leaves
 * count at 0. Method a, keyed by which, returns new instances, builders, the static default
 * instance, or a parser that is made once and cached in PARSER.
 */
package unnamed;

public final class CounterMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final CounterMessage DEFAULT_INSTANCE;
	
	private static volatile ParserType PARSER;

	public int count;

	private CounterMessage()
    {
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		// which is shifted down by one. So which 4 yields a new instance and which 7 yields the
		// parser, while which 2 or any value outside 1 to 7 yields null.
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(CounterMessage.DEFAULT_INSTANCE, "", new Object[] {""});
			case 3: return new CounterMessage();
			case 4: return new ProtoBuilder<>(CounterMessage.DEFAULT_INSTANCE);
			case 5: return CounterMessage.DEFAULT_INSTANCE;
			case 6:
				final ParserType parser = CounterMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (CounterMessage.class)
					{
						result = CounterMessage.PARSER;
						
						if (result == null)
						{
							result = (CounterMessage.PARSER = new LazyParser(CounterMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new CounterMessage();

    	GeneratedMessageLite.I(CounterMessage.class, CounterMessage.DEFAULT_INSTANCE);
    }
}
