/*
 * Keeps a repeated children field on a GeneratedMessageLite subclass whose constructor is private,
 * so new objects come only from method a. Keyed by which, that method returns a marker byte, the H
 * result for the default instance, fresh instances, builders, the static default instance, or one
 * parser that is created once and then reused.
 */
package unnamed;

public final class ChildListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ChildListMessage DEFAULT_INSTANCE;

	private static volatile ParserType PARSER;

	public ProtobufList children;

    private ChildListMessage()
    {
    	// Every new instance starts out holding the same ProtobufArrayList.b reference.
    	this.children = ProtobufArrayList.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			// The array handed to H names TripleStringMessage.class, the only message class this
			// schema refers to.
			case 2: return GeneratedMessageLite.H(ChildListMessage.DEFAULT_INSTANCE, "", new Object[] {"", TripleStringMessage.class});
			case 3: return new ChildListMessage();
			case 4: return new ProtoBuilder<>(ChildListMessage.DEFAULT_INSTANCE);
			case 5: return ChildListMessage.DEFAULT_INSTANCE;
			case 6:
				// The volatile field is read once without a lock. Only if it is null is it re-read
				// and assigned under the class lock, so concurrent first callers all end up
				// sharing one LazyParser.
				final ParserType parser = ChildListMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (ChildListMessage.class)
					{
						result = ChildListMessage.PARSER;
						
						if (result == null)
						{
							result = (ChildListMessage.PARSER = new LazyParser(ChildListMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new ChildListMessage();

    	GeneratedMessageLite.I(ChildListMessage.class, ChildListMessage.DEFAULT_INSTANCE);
    }
}
