package unnamed;

public final class SettingsMessage extends ilg implements imo
{
	public static final SettingsMessage DEFAULT_INSTANCE;
	private static volatile imt PARSER;

	public ilp childA;

	public ilp childB;

	public ilp childC;

	public ilp childD;

	public imi enumList;

	public int intValue1;

	public String name;

	public String text;

	private SettingsMessage()
    {
    	this.enumList = imi.a;

    	this.name = "";

    	this.childA = imw.b;
    	this.childB = this.childA;
    	this.childC = this.childA;

    	this.text = "";

    	this.childD = this.childA;
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0:
				return (byte) 1;
			
			case 2:
				return ilg.H(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] {"", "", ItemRecord.class, "", ListEntryMessage.class, "", ListEntryMessage.class, "", "", "", ItemList.class, "", StringMessageFieldHolder.FIELD_INFO});
			
			case 3:
				return new SettingsMessage();
			
			case 4:
				return new ila<>(SettingsMessage.DEFAULT_INSTANCE);
			
			case 5:
				return SettingsMessage.DEFAULT_INSTANCE;
			
			case 6:
				final imt parser = SettingsMessage.PARSER;
				
				imt result;
				
				if (parser == null)
				{
					synchronized (SettingsMessage.class)
					{
						result = SettingsMessage.PARSER;
						
						if (result == null)
						{
							result = (SettingsMessage.PARSER = new ilb(SettingsMessage.DEFAULT_INSTANCE));
						}
					}
				}
				else
				{
					return parser;
				}
				
				return result;
				
			case 1:
				
			default:
				return null;
		}
    }

    static
    {
    	DEFAULT_INSTANCE = new SettingsMessage();

    	ilg.I(SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);
    }
}
