/*
 * Wraps a repeated points field on a GeneratedMessageLite subclass whose private constructor makes
 * method a the only factory for new objects. Keyed by which, a returns instances, builders, the
 * static default instance, or a cached parser, and its H call names PointMessage.class alongside
 * the list.
 */
package unnamed;

public final class ParentMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ParentMessage DEFAULT_INSTANCE;
	
	private static volatile ParserType PARSER;

	public ProtobufList points;

    private ParentMessage()
    {
    	// The initial list is the ProtobufArrayList.b reference, the same object for every
    	// instance.
    	this.points = ProtobufArrayList.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(ParentMessage.DEFAULT_INSTANCE, "", new Object[] {"", PointMessage.class});
			case 3: return new ParentMessage();
			case 4: return new ProtoBuilder<>(ParentMessage.DEFAULT_INSTANCE);
			case 5: return ParentMessage.DEFAULT_INSTANCE;
			case 6:
				// The unlocked read returns the cached parser. Otherwise the class lock and second
				// check make sure two callers cannot each store one.
				final ParserType parser = ParentMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (ParentMessage.class)
					{
						result = ParentMessage.PARSER;
						
						if (result == null)
						{
							result = (ParentMessage.PARSER = new LazyParser(ParentMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new ParentMessage();

    	GeneratedMessageLite.I(ParentMessage.class, ParentMessage.DEFAULT_INSTANCE);
    }
}
