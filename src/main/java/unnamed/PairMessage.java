package unnamed;

public final class PairMessage extends ilg implements imo
{
	public static final PairMessage DEFAULT_INSTANCE;
	private static volatile imt PARSER;

	public String first;

	public String second;
	
	public ikh payload;

    private PairMessage()
    {
    	this.first = "";
    	this.second = this.first;
    	this.payload = ikh.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return ilg.H(PairMessage.DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
			case 3: return new PairMessage();
			case 4: return new ila<>(PairMessage.DEFAULT_INSTANCE);
			case 5: return PairMessage.DEFAULT_INSTANCE;
			case 6:
				final imt parser = PairMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (PairMessage.class)
					{
						result = PairMessage.PARSER;
						
						if (result == null)
						{
							result = (PairMessage.PARSER = new ilb(PairMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new PairMessage();

    	ilg.I(PairMessage.class, PairMessage.DEFAULT_INSTANCE);
    }
}
