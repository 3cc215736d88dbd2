/*
 * Holds one MapField, settings, on a GeneratedMessageLite subclass with a private constructor.
 * Method a returns new instances, builders, the static default instance, or a parser cached after
 * first use. Its schema call passes MessageFieldHolder.FIELD_INFO, so building the schema reads
 * that holder and, through it, SingleFieldMessage's default instance.
 */
package unnamed;

public final class FieldWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final FieldWrapperMessage DEFAULT_INSTANCE;

	private static volatile ParserType PARSER;

	public MapField settings;

    private FieldWrapperMessage()
    {
    	// New instances share the MapField.a reference until settings is replaced.
    	this.settings = MapField.a;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(FieldWrapperMessage.DEFAULT_INSTANCE, "", new Object[] {"", MessageFieldHolder.FIELD_INFO});
			case 3: return new FieldWrapperMessage();
			case 4: return new ProtoBuilder<>(FieldWrapperMessage.DEFAULT_INSTANCE);
			case 5: return FieldWrapperMessage.DEFAULT_INSTANCE;
			case 6:
				// PARSER is checked once without a lock and again under the class lock. Only the
				// second check creates the LazyParser, so at most one is stored.
				final ParserType parser = FieldWrapperMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized(FieldWrapperMessage.class)
					{
						result = FieldWrapperMessage.PARSER;
						
						if (result == null)
						{
							result = (FieldWrapperMessage.PARSER = new LazyParser(FieldWrapperMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new FieldWrapperMessage();

    	GeneratedMessageLite.I(FieldWrapperMessage.class, FieldWrapperMessage.DEFAULT_INSTANCE);
    }
}
