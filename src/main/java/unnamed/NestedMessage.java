package unnamed;

public final class NestedMessage extends ilg implements imo
{
	public static final NestedMessage DEFAULT_INSTANCE;
	private static volatile imt PARSER;

	public TripleStringMessage child;

	public int intValue1;

    private NestedMessage()
    {
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return ilg.H(NestedMessage.DEFAULT_INSTANCE, "", new Object[] {"", ""});
			case 3: return new NestedMessage();
			case 4: return new ila<>(NestedMessage.DEFAULT_INSTANCE);
			case 5: return NestedMessage.DEFAULT_INSTANCE;
			case 6:
				final imt parser = NestedMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (NestedMessage.class)
					{
						result = NestedMessage.PARSER;
						
						if (result == null)
						{
							result = (NestedMessage.PARSER = new ilb(NestedMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new NestedMessage();

    	ilg.I(NestedMessage.class, NestedMessage.DEFAULT_INSTANCE);
    }
}
