/*
 * Holds three strings on a GeneratedMessageLite subclass with a private constructor, and serves as
 * the element class of ChildListMessage's list and the type of NestedMessage's child. Method a,
 * keyed by which, returns instances, builders, the static default instance, or one parser created
 * on first request.
 */
package unnamed;

public final class TripleStringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final TripleStringMessage DEFAULT_INSTANCE;
	private static volatile ParserType PARSER;

	public String first;

	public String second;
	
	public String third;

    private TripleStringMessage()
    {
    	this.first = "";
    	// second and third reuse first's "" reference, so all three start as the same empty
    	// string.
    	this.second = this.first;
    	this.third = this.first;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(TripleStringMessage.DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
			case 3: return new TripleStringMessage();
			case 4: return new ProtoBuilder<>(TripleStringMessage.DEFAULT_INSTANCE);
			case 5: return TripleStringMessage.DEFAULT_INSTANCE;
			case 6:
				// The fast path returns the cached parser. Otherwise the class lock and a re-read
				// of PARSER let only one thread create it.
				final ParserType parser = TripleStringMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (TripleStringMessage.class)
					{
						result = TripleStringMessage.PARSER;
						
						if (result == null)
						{
							result = (TripleStringMessage.PARSER = new LazyParser(TripleStringMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new TripleStringMessage();

    	GeneratedMessageLite.I(TripleStringMessage.class, TripleStringMessage.DEFAULT_INSTANCE);
    }
}
