/*
 * Collects four repeated fields, a MapField, an int and two strings on a GeneratedMessageLite
 * subclass with a private constructor. Method a, keyed by which, returns instances, builders, the
 * static default instance, or a parser made once. Its H array names ItemRecord, ListEntryMessage
 * twice, ItemList and StringMessageFieldHolder.FIELD_INFO, so building the schema loads each of
 * those.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final SettingsMessage DEFAULT_INSTANCE;
	private static volatile ParserType PARSER;

	public ProtobufList childA;

	public ProtobufList childB;

	public ProtobufList childC;

	public ProtobufList childD;

	public MapField enumList;

	public int intValue1;

	public String name;

	public String text;

	private SettingsMessage()
    {
    	// enumList is a MapField despite its name, and it starts as the MapField.a reference.
    	this.enumList = MapField.a;

    	this.name = "";

    	this.childA = ProtobufArrayList.b;
    	// childB, childC and childD all copy childA's reference, so all four lists begin as the
    	// same ProtobufArrayList.b object.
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
				return GeneratedMessageLite.H(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] {"", "", ItemRecord.class, "", ListEntryMessage.class, "", ListEntryMessage.class, "", "", "", ItemList.class, "", StringMessageFieldHolder.FIELD_INFO});
			
			case 3:
				return new SettingsMessage();
			
			case 4:
				return new ProtoBuilder<>(SettingsMessage.DEFAULT_INSTANCE);
			
			case 5:
				return SettingsMessage.DEFAULT_INSTANCE;
			
			case 6:
				// PARSER is read once outside the lock. If it is null, it is re-read and assigned
				// inside the class lock, so only one LazyParser is stored.
				final ParserType parser = SettingsMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (SettingsMessage.class)
					{
						result = SettingsMessage.PARSER;
						
						if (result == null)
						{
							result = (SettingsMessage.PARSER = new LazyParser(SettingsMessage.DEFAULT_INSTANCE));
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

    	GeneratedMessageLite.I(SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);
    }
}
