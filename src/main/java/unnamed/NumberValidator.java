/*
 * Checks whether a number is accepted by one of 21 fixed validators, ids 0 to 20, which the
 * private constructor makes the only instances. isInRange dispatches on id. Most ids delegate to a
 * lookup helper elsewhere, while ids 7, 8, 9, 15 and 18 accept a fixed run of numbers starting at
 * 0. Message schemas such as RecordMessage's pass these instances to H next to their fields.
 */
package unnamed;

public final class NumberValidator implements ProtoEnumVerifier
{
	/**
	 * Each constant's name carries its id, and that id alone picks the branch taken in isInRange.
	 */
	public static final ProtoEnumVerifier VALIDATOR_20 = new NumberValidator(20);
	public static final ProtoEnumVerifier VALIDATOR_19 = new NumberValidator(19);
	public static final ProtoEnumVerifier VALIDATOR_18 = new NumberValidator(18);
	public static final ProtoEnumVerifier VALIDATOR_17 = new NumberValidator(17);
	public static final ProtoEnumVerifier VALIDATOR_16 = new NumberValidator(16);
	public static final ProtoEnumVerifier VALIDATOR_15 = new NumberValidator(15);
	public static final ProtoEnumVerifier VALIDATOR_14 = new NumberValidator(14);
	public static final ProtoEnumVerifier VALIDATOR_13 = new NumberValidator(13);
	public static final ProtoEnumVerifier VALIDATOR_12 = new NumberValidator(12);
	public static final ProtoEnumVerifier VALIDATOR_11 = new NumberValidator(11);
	public static final ProtoEnumVerifier VALIDATOR_10 = new NumberValidator(10);
	public static final ProtoEnumVerifier VALIDATOR_9  = new NumberValidator(9);
	public static final ProtoEnumVerifier VALIDATOR_8  = new NumberValidator(8);
	public static final ProtoEnumVerifier VALIDATOR_7  = new NumberValidator(7);
	public static final ProtoEnumVerifier VALIDATOR_6  = new NumberValidator(6);
	public static final ProtoEnumVerifier VALIDATOR_5  = new NumberValidator(5);
	public static final ProtoEnumVerifier VALIDATOR_4  = new NumberValidator(4);
	public static final ProtoEnumVerifier VALIDATOR_3  = new NumberValidator(3);
	public static final ProtoEnumVerifier VALIDATOR_2  = new NumberValidator(2);
	/**
	 * Unlike the public constants, these two are package-private; RecordMessage's schema uses
	 * both.
	 */
	final static ProtoEnumVerifier VALIDATOR_1 = new NumberValidator(1);
	final static ProtoEnumVerifier VALIDATOR_0 = new NumberValidator(0);
	
	/**
	 * Fixed at construction and only ever read by the switch below.
	 */
	private final int id;
	
	private NumberValidator(final int id)
	{
		this.id = id;
	}
	
	// Tells whether the number is a known value of the enum this validator stands for.
	@Override
	public final boolean isInRange(int number)
	{
		// Helpers that return an int count a number as accepted when the result is nonzero;
		// helpers that return an object count it as accepted when the result is non-null.
		switch (id)
		{
			case 0: return RecordStatus.fromNumber(number) != 0;
			case 1: return RecordKind.fromNumber(number) != 0;
			case 2: return EntryPoint.forNumber(number) != null;
			case 3: return NameStatusConverter.fromNumber(number) != 0;
			case 4: return ParcelEnumFirst.forNumber(number) != null;
			case 5: return ParcelEnumSecond.forNumber(number) != null;
			case 6: return EntryKind.fromNumber(number) != 0;
			
			// Accepts 0 to 5. For example, 5 passes, while 6 and any negative number fail.
			case 7:
			switch (number)
			{
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					return true;
					
				default:
					return false;
			}
			
			// Accepts 0 to 7, so 7 passes and 8 fails.
			case 8:
			switch (number)
			{
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					return true;
					
				default:
					return false;
			}
			
			// Accepts 0 to 12 inclusive; 13 and above, or any negative value, fail.
			case 9:
			switch (number)
			{
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
					return true;
					
				default:
					return false;
			}

			case 10: return BitmapHolder.fromNumber(number) != 0;
			case 11: return FormatMappings.kindFromNumber(number) != 0;
			case 12: return FormatMappings.typeFromNumber(number) != 0;
			case 13: return ValueType.forNumber(number) != null;
			case 14: return StateMappings.modeFromNumber(number) != 0;
			// Accepts only 0, 1, 2 and 3.
			case 15:
			switch (number)
			{
				case 0:
				case 1:
				case 2:
				case 3:
					return true;

				default:
					return false;
			}
			
			case 16: return StateMappings.stateFromNumber(number) != 0;
			case 17: return CommonMappings.levelFromNumber(number) != 0;

			// Same 0 to 3 range as id 15, but kept as a separate branch.
			case 18:
			switch (number)
			{
				case 0:
				case 1:
				case 2:
				case 3:
					return true;

				default:
					return false;
			}

			case 19:  return StatusCode.fromNumber(number) != 0;
				
			// Since ids run from 0 to 20, only VALIDATOR_20 reaches this branch.
			default: return ResultCode.fromNumber(number) != 0;
		}
	}
}
