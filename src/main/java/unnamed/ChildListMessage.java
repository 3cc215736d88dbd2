package unnamed;

public final class ChildListMessage extends ilg implements imo
{
	public static final ChildListMessage DEFAULT_INSTANCE;

	private static volatile imt PARSER;

	public ilp children;

    private ChildListMessage()
    {
    	this.children = imw.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return ilg.H(ChildListMessage.DEFAULT_INSTANCE, "", new Object[] {"", TripleStringMessage.class});
			case 3: return new ChildListMessage();
			case 4: return new ila<>(ChildListMessage.DEFAULT_INSTANCE);
			case 5: return ChildListMessage.DEFAULT_INSTANCE;
			case 6:
				final imt parser = ChildListMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (ChildListMessage.class)
					{
						result = ChildListMessage.PARSER;
						
						if (result == null)
						{
							result = (ChildListMessage.PARSER = new ilb(ChildListMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new ChildListMessage();

    	ilg.I(ChildListMessage.class, ChildListMessage.DEFAULT_INSTANCE);
    }
}
