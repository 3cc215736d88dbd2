/*
 * Holds one repeated value field on a GeneratedMessageLite subclass whose private constructor sets
 * it to the shared ProtobufArrayList.b. Method a returns instances, builders, the static default
 * instance, or a parser cached on first use. Both MessageFieldHolder and StringMessageFieldHolder
 * use its default instance as their map value, so it must be initialized before either.
 */
package unnamed;

public final class SingleFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final SingleFieldMessage DEFAULT_INSTANCE;
	
	private static volatile ParserType PARSER;

	public ProtobufList value;

	private SingleFieldMessage()
    {
    	this.value = ProtobufArrayList.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return GeneratedMessageLite.H(SingleFieldMessage.DEFAULT_INSTANCE, "", new Object[] {""});
			case 3: return new SingleFieldMessage();
			case 4: return new ProtoBuilder<>(SingleFieldMessage.DEFAULT_INSTANCE);
			case 5: return SingleFieldMessage.DEFAULT_INSTANCE;
			case 6:
				// A null PARSER sends the caller into the class lock, where a second check lets
				// only the first thread create the LazyParser.
				final ParserType parser = SingleFieldMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (SingleFieldMessage.class)
					{
						result = SingleFieldMessage.PARSER;
						
						if (result == null)
						{
							result = (SingleFieldMessage.PARSER = new LazyParser(SingleFieldMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new SingleFieldMessage();

    	GeneratedMessageLite.I(SingleFieldMessage.class, SingleFieldMessage.DEFAULT_INSTANCE);
    }
}
