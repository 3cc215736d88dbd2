/*
 * Enumerates the enhancement presets by wire number. forNumber and getNumber convert between
 * numbers and constants.
 */
package unnamed;

public enum EnhancementType implements ProtoEnum {
  UNSET(0),
  MEDIUM(1),
  ORIGINAL(2),
  BRIGHT(3);

  public final int number;

  private EnhancementType(int number) {
    this.number = number;
  }

  /**
   * Maps 0–3 to their constants; any other number gives null rather than an exception.
   */
  public static EnhancementType forNumber(int number) {
    if (number != 0) {
      if (number != 1) {
        if (number != 2) {
          return number != 3 ? null : BRIGHT;
        } else {
          return ORIGINAL;
        }
      } else {
        return MEDIUM;
      }
    } else {
      return UNSET;
    }
  }

  public static ProtoEnumVerifier getEnumVerifier() {
    return EnumVerifiers.ENHANCEMENT_TYPE_VERIFIER;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }

  @Override
  public final String toString() {
    // Prints the number rather than the name, so BRIGHT prints as "3".
    return Integer.toString(this.number);
  }
}
