package unnamed;

/** Whether an account is a supervised (Unicorn) child account: not known, yes, or no. */
public enum UnicornTriState implements ProtoEnum {
    UNKNOWN(0),
    UNICORN(1),
    NOT_UNICORN(2);

    private final int value;

    UnicornTriState(int value) {
        this.value = value;
    }

    /** The value with the number, or null for an unknown number. */
    public static UnicornTriState forNumber(int number) {
        for (UnicornTriState state : values()) {
            if (state.value == number) {
                return state;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
