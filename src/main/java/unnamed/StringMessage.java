/*
 * Wraps one string, text, that starts as "", on a GeneratedMessageLite subclass with a private
 * constructor. Method a, keyed by which, returns a marker byte, the H result, new instances,
 * builders, the static default instance, or a parser that is built on first request and reused
 * after that.
 */
package unnamed;

public final class StringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final StringMessage DEFAULT_INSTANCE;
	
	private static volatile ParserType PARSER;

	public String text;

    private StringMessage()
    {
    	this.text = "";
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(StringMessage.DEFAULT_INSTANCE, "", new Object[] {""});
			case 3: return new StringMessage();
			case 4: return new ProtoBuilder<>(StringMessage.DEFAULT_INSTANCE);
			case 5: return StringMessage.DEFAULT_INSTANCE;
			case 6:
				// Double-checked creation: the volatile field avoids locking once it is set, and
				// the locked re-check keeps two racing threads from each storing a parser.
				final ParserType parser = StringMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (StringMessage.class)
					{
						result = StringMessage.PARSER;
						
						if (result == null)
						{
							result = (StringMessage.PARSER = new LazyParser(StringMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new StringMessage();

    	GeneratedMessageLite.I(StringMessage.class, StringMessage.DEFAULT_INSTANCE);
    }
}
