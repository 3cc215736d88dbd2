package unnamed;

public final class SingleFieldMessage extends ilg implements imo
{
	public static final SingleFieldMessage DEFAULT_INSTANCE;
	
	private static volatile imt PARSER;

	public ilp value;

	private SingleFieldMessage()
    {
    	this.value = imw.b;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return ilg.H(SingleFieldMessage.DEFAULT_INSTANCE, "", new Object[] {""});
			case 3: return new SingleFieldMessage();
			case 4: return new ila<>(SingleFieldMessage.DEFAULT_INSTANCE);
			case 5: return SingleFieldMessage.DEFAULT_INSTANCE;
			case 6:
				final imt parser = SingleFieldMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (SingleFieldMessage.class)
					{
						result = SingleFieldMessage.PARSER;
						
						if (result == null)
						{
							result = (SingleFieldMessage.PARSER = new ilb(SingleFieldMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new SingleFieldMessage();

    	ilg.I(SingleFieldMessage.class, SingleFieldMessage.DEFAULT_INSTANCE);
    }
}
