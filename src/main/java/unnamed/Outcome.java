package unnamed;

/**
 * The value of one configuration flag together with its type (long, boolean, double, string,
 * bytes or proto). Flag stores keep a default Outcome per flag name and replace it with the
 * configured value of the same type.
 */
public final class Outcome {
    public final Object value;
    public final FlagType type;

    public Outcome(Object value, FlagType type) {
        this.value = Validation.checkNotNull(value, "value");
        this.type = Validation.checkNotNull(type, "type");
    }

    public static Outcome ofLong(long value) {
        return new Outcome(value, FlagType.LONG_VALUE);
    }

    public static Outcome ofBoolean(boolean value) {
        return new Outcome(value, FlagType.BOOLEAN_VALUE);
    }

    public static Outcome ofDouble(double value) {
        return new Outcome(value, FlagType.DOUBLE_VALUE);
    }

    public static Outcome ofString(String value) {
        return new Outcome(value, FlagType.STRING_VALUE);
    }

    /** Same as ofLong(value). */
    public static Outcome fromLong(long value) {
        return ofLong(value);
    }

    /** Same as ofBoolean(value). */
    public static Outcome fromBoolean(boolean value) {
        return ofBoolean(value);
    }

    public long longValue() {
        checkType(FlagType.LONG_VALUE);
        return (Long) value;
    }

    /** The same as longValue(), as SyncTokenStore reads the device flag. */
    public long asLong() {
        return longValue();
    }

    public boolean booleanValue() {
        checkType(FlagType.BOOLEAN_VALUE);
        return (Boolean) value;
    }

    public double doubleValue() {
        checkType(FlagType.DOUBLE_VALUE);
        return (Double) value;
    }

    public String stringValue() {
        checkType(FlagType.STRING_VALUE);
        return (String) value;
    }

    private void checkType(FlagType expected) {
        if (type != expected) {
            throw new IllegalStateException("Flag is " + type + ", not " + expected);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) other;
        return type == outcome.type && value.equals(outcome.value);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return type + ":" + value;
    }
}
