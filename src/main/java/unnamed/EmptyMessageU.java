/*
 * A field-free GeneratedMessageLite subclass with a private constructor, so instances come only
 * from method a or the static default instance. Method a maps which, less one, to a marker byte,
 * the H result, a new instance, a builder, the default instance, or a lazily built parser.
 */
package unnamed;

public final class EmptyMessageU extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final EmptyMessageU DEFAULT_INSTANCE;

	private static volatile ParserType PARSER;

    private EmptyMessageU()
    {
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			// The schema call gets a null array because there are no fields to list.
			case 2: return GeneratedMessageLite.H(EmptyMessageU.DEFAULT_INSTANCE, "\0\0", null);
			case 3: return new EmptyMessageU();
			case 4: return new ProtoBuilder<>(EmptyMessageU.DEFAULT_INSTANCE);
			case 5: return EmptyMessageU.DEFAULT_INSTANCE;
			case 6:
				// Double-checked creation: the volatile read skips the lock once PARSER is set,
				// and the re-read inside the lock stops two racing threads from each storing a
				// parser.
				final ParserType parser = EmptyMessageU.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (EmptyMessageU.class)
					{
						result = EmptyMessageU.PARSER;
						
						if (result == null)
						{
							result = (EmptyMessageU.PARSER = new LazyParser(EmptyMessageU.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new EmptyMessageU();

    	GeneratedMessageLite.I(EmptyMessageU.class, EmptyMessageU.DEFAULT_INSTANCE);
    }
}
