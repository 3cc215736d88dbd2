package unnamed;

public final class FieldWrapperMessage extends ilg implements imo
{
	public static final FieldWrapperMessage DEFAULT_INSTANCE;

	private static volatile imt PARSER;

	public imi settings;

    private FieldWrapperMessage()
    {
    	this.settings = imi.a;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			case 2: return ilg.H(FieldWrapperMessage.DEFAULT_INSTANCE, "", new Object[] {"", MessageFieldHolder.FIELD_INFO});
			case 3: return new FieldWrapperMessage();
			case 4: return new ila<>(FieldWrapperMessage.DEFAULT_INSTANCE);
			case 5: return FieldWrapperMessage.DEFAULT_INSTANCE;
			case 6:
				final imt parser = FieldWrapperMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized(FieldWrapperMessage.class)
					{
						result = FieldWrapperMessage.PARSER;
						
						if (result == null)
						{
							result = (FieldWrapperMessage.PARSER = new ilb(FieldWrapperMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new FieldWrapperMessage();

    	ilg.I(FieldWrapperMessage.class, FieldWrapperMessage.DEFAULT_INSTANCE);
    }
}
