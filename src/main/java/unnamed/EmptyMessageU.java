package unnamed;

public final class EmptyMessageU extends ilg implements imo
{
	public static final EmptyMessageU DEFAULT_INSTANCE;

	private static volatile imt PARSER;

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
			case 2: return ilg.H(EmptyMessageU.DEFAULT_INSTANCE, "\0\0", null);
			case 3: return new EmptyMessageU();
			case 4: return new ila<>(EmptyMessageU.DEFAULT_INSTANCE);
			case 5: return EmptyMessageU.DEFAULT_INSTANCE;
			case 6:
				final imt parser = EmptyMessageU.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (EmptyMessageU.class)
					{
						result = EmptyMessageU.PARSER;
						
						if (result == null)
						{
							result = (EmptyMessageU.PARSER = new ilb(EmptyMessageU.DEFAULT_INSTANCE));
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

    	ilg.I(EmptyMessageU.class, EmptyMessageU.DEFAULT_INSTANCE);
    }
}
