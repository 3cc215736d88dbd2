package unnamed;

public final class CounterMessage extends ilg implements imo
{
	public static final CounterMessage DEFAULT_INSTANCE;
	
	private static volatile imt PARSER;

	public int count;

	private CounterMessage()
    {
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return ilg.H(CounterMessage.DEFAULT_INSTANCE, "", new Object[] {""});
			case 3: return new CounterMessage();
			case 4: return new ila<>(CounterMessage.DEFAULT_INSTANCE);
			case 5: return CounterMessage.DEFAULT_INSTANCE;
			case 6:
				final imt parser = CounterMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (CounterMessage.class)
					{
						result = CounterMessage.PARSER;
						
						if (result == null)
						{
							result = (CounterMessage.PARSER = new ilb(CounterMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new CounterMessage();

    	ilg.I(CounterMessage.class, CounterMessage.DEFAULT_INSTANCE);
    }
}
