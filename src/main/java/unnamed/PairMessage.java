/*
 * Holds two strings and a ByteBlob payload on a GeneratedMessageLite subclass with a private
 * constructor. Method a, keyed by which, returns a marker byte, the H result, new instances,
 * builders, the static default instance, or a parser built once and cached in PARSER.
 */
package unnamed;

public final class PairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final PairMessage DEFAULT_INSTANCE;
	private static volatile ParserType PARSER;

	public String first;

	public String second;
	
	public ByteBlob payload;

    private PairMessage()
    {
    	this.first = "";
    	// second reuses the "" reference already placed in first, so both start as the same empty
    	// string.
    	this.second = this.first;
    	// payload starts as the ByteBlob.b reference shared by every new instance.
    	this.payload = ByteBlob.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(PairMessage.DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
			case 3: return new PairMessage();
			case 4: return new ProtoBuilder<>(PairMessage.DEFAULT_INSTANCE);
			case 5: return PairMessage.DEFAULT_INSTANCE;
			case 6:
				// PARSER is assigned only under the class lock after a second null check, so a
				// race on first use still stores a single LazyParser.
				final ParserType parser = PairMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (PairMessage.class)
					{
						result = PairMessage.PARSER;
						
						if (result == null)
						{
							result = (PairMessage.PARSER = new LazyParser(PairMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new PairMessage();

    	GeneratedMessageLite.I(PairMessage.class, PairMessage.DEFAULT_INSTANCE);
    }
}
