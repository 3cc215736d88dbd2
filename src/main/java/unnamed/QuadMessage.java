/*
 * Groups four QuadPartMessage references on a GeneratedMessageLite subclass. All four stay null
 * after the private constructor until they are set. Method a, keyed by which, returns instances,
 * builders, the static default instance, or a parser created once and reused, and its H array
 * lists the four fields without naming a class.
 */
package unnamed;

public final class QuadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final QuadMessage DEFAULT_INSTANCE;
	
	private static volatile ParserType PARSER;

	public QuadPartMessage first;

	public QuadPartMessage second;
	
	public QuadPartMessage third;
	
	public QuadPartMessage fourth;

	private QuadMessage()
    {
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(QuadMessage.DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
			case 3: return new QuadMessage();
			case 4: return new ProtoBuilder<>(QuadMessage.DEFAULT_INSTANCE);
			case 5: return QuadMessage.DEFAULT_INSTANCE;
			case 6:
				// The parser is created only inside the class lock, after a re-read of PARSER.
				// Threads that race on first use therefore get the same object.
				final ParserType parser = QuadMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (QuadMessage.class)
					{
						result = QuadMessage.PARSER;
						
						if (result == null)
						{
							result = (QuadMessage.PARSER = new LazyParser(QuadMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new QuadMessage();

    	GeneratedMessageLite.I(QuadMessage.class, QuadMessage.DEFAULT_INSTANCE);
    }
}
