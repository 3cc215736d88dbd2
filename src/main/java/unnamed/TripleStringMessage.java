package unnamed;

public final class TripleStringMessage extends ilg implements imo
{
	public static final TripleStringMessage DEFAULT_INSTANCE;
	private static volatile imt PARSER;

	public String first;

	public String second;
	
	public String third;

    private TripleStringMessage()
    {
    	this.first = "";
    	this.second = this.first;
    	this.third = this.first;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return ilg.H(TripleStringMessage.DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
			case 3: return new TripleStringMessage();
			case 4: return new ila<>(TripleStringMessage.DEFAULT_INSTANCE);
			case 5: return TripleStringMessage.DEFAULT_INSTANCE;
			case 6:
				final imt parser = TripleStringMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (TripleStringMessage.class)
					{
						result = TripleStringMessage.PARSER;
						
						if (result == null)
						{
							result = (TripleStringMessage.PARSER = new ilb(TripleStringMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new TripleStringMessage();

    	ilg.I(TripleStringMessage.class, TripleStringMessage.DEFAULT_INSTANCE);
    }
}
