package unnamed;

public final class StringMessage extends ilg implements imo
{
	public static final StringMessage DEFAULT_INSTANCE;
	
	private static volatile imt PARSER;

	public String text;

    private StringMessage()
    {
    	this.text = "";
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return ilg.H(StringMessage.DEFAULT_INSTANCE, "", new Object[] {""});
			case 3: return new StringMessage();
			case 4: return new ila<>(StringMessage.DEFAULT_INSTANCE);
			case 5: return StringMessage.DEFAULT_INSTANCE;
			case 6:
				final imt parser = StringMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (StringMessage.class)
					{
						result = StringMessage.PARSER;
						
						if (result == null)
						{
							result = (StringMessage.PARSER = new ilb(StringMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new StringMessage();

    	ilg.I(StringMessage.class, StringMessage.DEFAULT_INSTANCE);
    }
}
