/*
 * An enum of ten numbered entry points, 0 to 9, plus UNRECOGNIZED at -1; forNumber maps numbers
 * back to constants, and getNumber, which toString uses, refuses the unrecognized value.
 */
package unnamed;

public enum EntryPoint implements ProtoEnum {
    ENTRY_POINT_UNKNOWN(0),
    ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_CAMERA(1),
    ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_PHOTO(2),
    ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_PDF(3),
    ENTRY_POINT_SUGGESTED_DOCUMENT(4),
    ENTRY_POINT_AUTO_IMPORT(5),
    ENTRY_POINT_SHARE_INTENT(6),
    ENTRY_POINT_STACK_SPEED_DIAL_CAMERA(7),
    ENTRY_POINT_STACK_SPEED_DIAL_PHOTO(8),
    ENTRY_POINT_STACK_SPEED_DIAL_PDF(9),
    UNRECOGNIZED(-1);

    private final int number;

    /**
     * Only 0 to 9 resolve, e.g. forNumber(7) gives ENTRY_POINT_STACK_SPEED_DIAL_CAMERA; any other
     * number, including -1, returns null rather than UNRECOGNIZED, so callers must check for null.
     */
    public static EntryPoint forNumber(int i) {
        switch (i) {
            case 0:
                return ENTRY_POINT_UNKNOWN;
            case 1:
                return ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_CAMERA;
            case 2:
                return ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_PHOTO;
            case 3:
                return ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_PDF;
            case 4:
                return ENTRY_POINT_SUGGESTED_DOCUMENT;
            case 5:
                return ENTRY_POINT_AUTO_IMPORT;
            case 6:
                return ENTRY_POINT_SHARE_INTENT;
            case 7:
                return ENTRY_POINT_STACK_SPEED_DIAL_CAMERA;
            case 8:
                return ENTRY_POINT_STACK_SPEED_DIAL_PHOTO;
            case 9:
                return ENTRY_POINT_STACK_SPEED_DIAL_PDF;
            default:
                return null;
        }
    }

    public static ProtoEnumVerifier getEnumVerifier() {
        return NumberValidator.VALIDATOR_2;
    }

    private EntryPoint(int i) {
        this.number = i;
    }

    @Override // unnamed.ili
    public final int getNumber() {
        // UNRECOGNIZED carries -1 but never exposes it: asking for its number throws
        // IllegalArgumentException.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override
    public final String toString() {
        // Prints the number, not the constant name, so ENTRY_POINT_AUTO_IMPORT prints "5" and
        // UNRECOGNIZED throws instead of printing.
        return Integer.toString(getNumber());
    }
}
