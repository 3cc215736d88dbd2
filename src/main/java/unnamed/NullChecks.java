package unnamed;

/** Null checks in the style of Kotlin's generated parameter and expression checks. */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Same as checkNotNull(value). */
    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /** Same as checkParameter(value, paramName). */
    public static void checkNotNullParameter(Object value, String paramName) {
        checkParameter(value, paramName);
    }

    /** Same as checkParameter(value, paramName). */
    public static void checkParameterNotNull(Object value, String paramName) {
        checkParameter(value, paramName);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
