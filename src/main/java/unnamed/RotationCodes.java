package unnamed;

/**
 * The kind number a PageEntry keeps in its rotation field (and a PageRecord in kind): what the
 * entry stands for, e.g. 3 an entry made from a knowledge-graph ("kg:") id, 4 a tag, 5 a category.
 * 0 is unspecified; numbers above 5 are not known and read as 0.
 */
public final class RotationCodes {
    public static final int UNSPECIFIED = 0;
    public static final int MAX_KNOWN = 5;

    private RotationCodes() {}

    /** The kind a stored number stands for; an unknown number gives UNSPECIFIED. */
    public static int fromValue(int value) {
        return value > 0 && value <= MAX_KNOWN ? value : UNSPECIFIED;
    }

    public static int toInt(int value) {
        return fromValue(value);
    }

    public static int toNumber(int value) {
        return fromValue(value);
    }

    /** The number a kind is stored as. */
    public static int toValue(int kind) {
        return kind;
    }

    public static int fromInt(int kind) {
        return toValue(kind);
    }

    public static int fromNumber(int kind) {
        return toValue(kind);
    }
}
