/*
 * Defines a GeneratedMessageLite subclass with no fields, built only through its private
 * constructor. Method a, keyed by which, hands out new instances, builders, the single static
 * default instance, or a parser that is stored in PARSER the first time it is asked for.
 */
package unnamed;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final EmptyMessage DEFAULT_INSTANCE;
	private static volatile  ParserType PARSER;
	
	private EmptyMessage()
	{
	}
	
	// Serves the runtime's requests for schema, instances, builder and parser.
	@Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			// Unlike the messages that have fields, this one passes null to H where they pass an
			// object array.
			case 2: return GeneratedMessageLite.H(EmptyMessage.DEFAULT_INSTANCE, "\0\0", null);
			case 3: return new EmptyMessage();
			case 4: return new ProtoBuilder<>(EmptyMessage.DEFAULT_INSTANCE);
			case 5: return EmptyMessage.DEFAULT_INSTANCE;
			case 6:
				// PARSER is set only inside the class lock and after a second null check, so
				// concurrent first calls store at most one LazyParser.
				final ParserType parser = EmptyMessage.PARSER;

				ParserType result;

				if (parser == null)
				{
					synchronized (EmptyMessage.class)
					{
						result = EmptyMessage.PARSER;

						if (result == null)
						{
							result = (EmptyMessage.PARSER = new LazyParser(EmptyMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new EmptyMessage();

    	GeneratedMessageLite.I(EmptyMessage.class, EmptyMessage.DEFAULT_INSTANCE);
    }
}
