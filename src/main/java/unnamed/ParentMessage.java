package unnamed;

public final class ParentMessage extends ilg implements imo
{
	public static final ParentMessage DEFAULT_INSTANCE;
	
	private static volatile imt PARSER;

	public ilp points;

    private ParentMessage()
    {
    	this.points = imw.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return ilg.H(ParentMessage.DEFAULT_INSTANCE, "", new Object[] {"", PointMessage.class});
			case 3: return new ParentMessage();
			case 4: return new ila<>(ParentMessage.DEFAULT_INSTANCE);
			case 5: return ParentMessage.DEFAULT_INSTANCE;
			case 6:
				final imt parser = ParentMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (ParentMessage.class)
					{
						result = ParentMessage.PARSER;
						
						if (result == null)
						{
							result = (ParentMessage.PARSER = new ilb(ParentMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new ParentMessage();

    	ilg.I(ParentMessage.class, ParentMessage.DEFAULT_INSTANCE);
    }
}
