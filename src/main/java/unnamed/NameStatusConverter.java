package unnamed;

/**
 * The name status of a document (Document.status, docs_table.name_status): how its name was
 * chosen. The proto and the database keep the same numbers, 1 to 14 as the code sets them; 0 is
 * unspecified and numbers not known read as 0.
 */
public final class NameStatusConverter {
    public static final int UNSPECIFIED = 0;
    public static final int MAX_KNOWN = 14;

    private NameStatusConverter() {}

    /** The status a stored number stands for; an unknown number gives UNSPECIFIED. */
    public static int fromNumber(int number) {
        return number > 0 && number <= MAX_KNOWN ? number : UNSPECIFIED;
    }

    public static int forNumber(int number) {
        return fromNumber(number);
    }

    public static int fromDbValue(int value) {
        return fromNumber(value);
    }

    /** The number a status is stored as. */
    public static int toNumber(int status) {
        return status;
    }

    public static int getNumber(int status) {
        return toNumber(status);
    }

    public static int toProto(int status) {
        return toNumber(status);
    }

    public static int toProtoValue(int status) {
        return toNumber(status);
    }

    /** The status's name for toString: NAME_STATUS_UNSPECIFIED or NAME_STATUS_ and its number. */
    public static String toName(int status) {
        int known = fromNumber(status);
        return known == UNSPECIFIED ? "NAME_STATUS_UNSPECIFIED" : "NAME_STATUS_" + known;
    }
}
