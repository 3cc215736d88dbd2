/*
 * Wraps one list field, items, in a GeneratedMessageLite subclass whose private constructor leaves
 * method a as the only source of new objects. Keyed by which, a returns instances, builders, the
 * static default instance, or one parser created on first request and kept in PARSER.
 */
package unnamed;

public final class ListHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ListHolderMessage DEFAULT_INSTANCE;

	private static volatile ParserType PARSER;

	public ProtobufList items;

    private ListHolderMessage()
    {
    	// Every instance begins with the same ProtobufArrayList.b reference.
    	this.items = ProtobufArrayList.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(ListHolderMessage.DEFAULT_INSTANCE, "", new Object[] {""});
			case 3: return new ListHolderMessage();
			case 4: return new ProtoBuilder<>(ListHolderMessage.DEFAULT_INSTANCE);
			case 5: return ListHolderMessage.DEFAULT_INSTANCE;
			case 6:
				// The local copy means the volatile field is read only once on the fast path. The
				// re-read inside the lock keeps racing threads from storing two parsers.
				final ParserType parser = ListHolderMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (ListHolderMessage.class)
					{
						result = ListHolderMessage.PARSER;
						
						if (result == null)
						{
							result = (ListHolderMessage.PARSER = new LazyParser(ListHolderMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new ListHolderMessage();

    	GeneratedMessageLite.I(ListHolderMessage.class, ListHolderMessage.DEFAULT_INSTANCE);
    }
}
