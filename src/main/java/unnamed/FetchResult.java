package unnamed;

/**
 * What a transport handle's callback decides: go on unchanged (NONE, also called EMPTY), or go on
 * with the replaced value it carries.
 */
public final class FetchResult {
    public static final FetchResult NONE = new FetchResult(null);
    public static final FetchResult EMPTY = NONE;

    /** The replacement (for example the call's new context), or null to keep the current one. */
    public final Object value;

    private FetchResult(Object value) {
        this.value = value;
    }

    public static FetchResult of(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new FetchResult(value);
    }

    public final boolean isPresent() {
        return value != null;
    }
}
