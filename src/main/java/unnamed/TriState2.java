/*
 * Protobuf enum with three values keyed by wire number; its value verifier is part of
 * SettingsProto's schema info.
 */
package unnamed;

public enum TriState2 implements ProtoEnum {
										UNKNOWN(0), TRUE(1), FALSE(2);

										public final int number;

											private TriState2(int number) {
																	this.number = number;
										}

									public static TriState2 fromNumber(int number) {
														switch (number) {
																			case 0:
																				return UNKNOWN;
																			case 1:
																				return TRUE;
																			case 2:
																				return FALSE;
																			// Unknown numbers give null rather than an
																			// exception; for example fromNumber(3) returns null,
																			// so callers must check for it.
																			default:
																				return null;
														 }
										}

									public static ProtoEnumVerifier internalGetValueMap() {
														return EnumVerifiers.TRI_STATE;
										}

									@Override
									public final int getNumber()	 {
														return this.number;
										}

									@Override
									public final String toString() {
														// Prints the wire number rather than the constant
														// name, so TRUE prints as 1.
														return Integer.toString(this.number);
										}
}
