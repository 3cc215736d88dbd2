package unnamed;

/**
 * A loaded value with the time it was read, or EMPTY (also ABSENT) when there is none. fromCache
 * tells whether the value came from a cache rather than a fresh read.
 */
public final class ResultFactory {
    public static final ResultFactory EMPTY = new ResultFactory(null, 0L, false);
    public static final ResultFactory ABSENT = EMPTY;

    private final Object value;
    public final long timestampMillis;
    private final boolean fromCache;

    private ResultFactory(Object value, long timestampMillis, boolean fromCache) {
        this.value = value;
        this.timestampMillis = timestampMillis;
        this.fromCache = fromCache;
    }

    /** A fresh result holding value, read at timestampMillis. */
    public static ResultFactory create(Object value, long timestampMillis) {
        return new ResultFactory(Validation.checkNotNull(value, "value"), timestampMillis, false);
    }

    /** Same as create(value, timestampMillis). */
    public static ResultFactory of(Object value, long timestampMillis) {
        return create(value, timestampMillis);
    }

    /** A result holding value that came from a cache. */
    public static ResultFactory cached(Object value, long timestampMillis) {
        return new ResultFactory(Validation.checkNotNull(value, "value"), timestampMillis, true);
    }

    /** True when there is a value. */
    public boolean isSuccessful() {
        return value != null;
    }

    /** The value; throws IllegalStateException for EMPTY. */
    public Object getValue() {
        if (value == null) {
            throw new IllegalStateException("No value");
        }
        return value;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    @Override
    public String toString() {
        return value == null ? "ResultFactory.EMPTY" : "ResultFactory{" + value + " at " + timestampMillis + (fromCache ? ", cached}" : "}");
    }
}
