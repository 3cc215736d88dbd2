package unnamed;

/**
 * The type of a flag's value. Numbers are the value cases of a flag message (1 long, 2 boolean,
 * 3 double, 4 string, 5 bytes, 6 proto); the ordinals of the first six run 0 to 5 in that order.
 */
public enum FlagType {
    LONG_VALUE(1),
    BOOLEAN_VALUE(2),
    DOUBLE_VALUE(3),
    STRING_VALUE(4),
    BYTES_VALUE(5),
    PROTO_VALUE(6),
    VALUE_NOT_SET(0);

    private final int number;

    FlagType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    /** The type with the given value case, or null for an unknown number. */
    public static FlagType forNumber(int number) {
        for (FlagType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
