package unnamed;

public final class ParentListMessage extends ilg implements imo
{
	public static final ParentListMessage DEFAULT_INSTANCE;

	private static volatile imt PARSER;

	public ilp nested;

    private ParentListMessage()
    {
    	this.nested = imw.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return ilg.H(ParentListMessage.DEFAULT_INSTANCE, "", new Object[] {"", NestedMessage.class});
			case 3: return new ParentListMessage();
			case 4: return new ila<>(ParentListMessage.DEFAULT_INSTANCE);
			case 5: return ParentListMessage.DEFAULT_INSTANCE;
			case 6:
				final imt parser = ParentListMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (ParentListMessage.class)
					{
						result = ParentListMessage.PARSER;
						
						if (result == null)
						{
							result = (ParentListMessage.PARSER = new ilb(ParentListMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new ParentListMessage();

    	ilg.I(ParentListMessage.class, ParentListMessage.DEFAULT_INSTANCE);
    }
}
