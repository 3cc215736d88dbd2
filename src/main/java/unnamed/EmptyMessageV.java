/*
 * A GeneratedMessageLite subclass without fields. Its private constructor means method a, which
 * answers requests for new instances, builders, the default instance and a cached parser, is the
 * only way to get a fresh object.
 */
package unnamed;

public final class EmptyMessageV extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final EmptyMessageV DEFAULT_INSTANCE;

	private static volatile ParserType PARSER;

    private EmptyMessageV()
    {
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			// No field list exists, so null goes to H in place of an object array.
			case 2: return GeneratedMessageLite.H(EmptyMessageV.DEFAULT_INSTANCE, "\0\0", null);
			case 3: return new EmptyMessageV();
			case 4: return new ProtoBuilder<>(EmptyMessageV.DEFAULT_INSTANCE);
			case 5: return EmptyMessageV.DEFAULT_INSTANCE;
			case 6:
				// A lock-free read serves the common case; under the class lock PARSER is checked
				// again, so two threads arriving together do not each create a parser.
				final ParserType parser = EmptyMessageV.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (EmptyMessageV.class)
					{
						result = EmptyMessageV.PARSER;
						
						if (result == null)
						{
							result = (EmptyMessageV.PARSER = new LazyParser(EmptyMessageV.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new EmptyMessageV();

    	GeneratedMessageLite.I(EmptyMessageV.class, EmptyMessageV.DEFAULT_INSTANCE);
    }
}
