/*
 * Holds five ints and a label on a GeneratedMessageLite subclass. The private constructor sets
 * label to "" and leaves the ints at 0. Method a, keyed by which, returns instances, builders, the
 * static default instance, or a cached parser, and its schema pairs fields with NumberValidator
 * constants.
 */
package unnamed;

public final class RecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final RecordMessage DEFAULT_INSTANCE;
	private static volatile ParserType PARSER;

	public int intValue1;

	public int intValue2;

	public int intValue3;

	public int intValue4;

	public int intValue5;

	public String label;

    private RecordMessage()
    {
    	this.label = "";
    }

    // Serves the runtime's requests for schema, instances, builder and parser.
    @Override
    protected final Object a(final int which, final Object arg1)
    {
		switch (which - 1)
		{
			case 0: return (byte) 1;
			// VALIDATOR_1 accepts only numbers for which RecordKind.fromNumber gives nonzero, and
			// VALIDATOR_0 only those for which RecordStatus.fromNumber does.
			case 2: return GeneratedMessageLite.H(RecordMessage.DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", NumberValidator.VALIDATOR_1, "", NumberValidator.VALIDATOR_0});
			case 3: return new RecordMessage();
			case 4: return new ProtoBuilder<>(RecordMessage.DEFAULT_INSTANCE);
			case 5: return RecordMessage.DEFAULT_INSTANCE;
			case 6:
				// The double-checked read keeps the lock off the common path once PARSER is set,
				// while still storing only one LazyParser.
				final ParserType parser = RecordMessage.PARSER;
				
				ParserType result;
				
				if (parser == null)
				{
					synchronized (RecordMessage.class)
					{
						result = RecordMessage.PARSER;
						
						if (result == null)
						{
							result = (RecordMessage.PARSER = new LazyParser(RecordMessage.DEFAULT_INSTANCE));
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
    	DEFAULT_INSTANCE = new RecordMessage();

    	GeneratedMessageLite.I(RecordMessage.class, RecordMessage.DEFAULT_INSTANCE);
    }
}
