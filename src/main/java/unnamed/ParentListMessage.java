/*
 * Keeps a repeated nested field on a GeneratedMessageLite subclass with a private constructor.
 * Method a hands out instances, builders, the static default instance, and a parser made on first
 * request, and it passes NestedMessage.class to H, which ties this schema to NestedMessage and,
 * through it, TripleStringMessage.
 */
package unnamed;

public final class ParentListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ParentListMessage DEFAULT_INSTANCE;

	private static volatile ParserType PARSER;

	public ProtobufList nested;

    private ParentListMessage()
    {
    	// Each new instance holds the shared ProtobufArrayList.b reference.
    	this.nested = ProtobufArrayList.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(ParentListMessage.DEFAULT_INSTANCE, "", new Object[] {"", NestedMessage.class});
			case 3: return new ParentListMessage();
			case 4: return new ProtoBuilder<>(ParentListMessage.DEFAULT_INSTANCE);
			case 5: return ParentListMessage.DEFAULT_INSTANCE;
			case 6:
				// One volatile read on the fast path; the lock and re-check run only while PARSER
				// is still null, so concurrent first calls create one LazyParser.
				final ParserType parser = ParentListMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (ParentListMessage.class)
					{
						result = ParentListMessage.PARSER;
						
						if (result == null)
						{
							result = (ParentListMessage.PARSER = new LazyParser(ParentListMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new ParentListMessage();

    	GeneratedMessageLite.I(ParentListMessage.class, ParentListMessage.DEFAULT_INSTANCE);
    }
}
