package unnamed;

/**
 * Wraps a value made from two loaded results into one result: it is as old as the older of the
 * two, and counts as cached only when both came from a cache.
 */
public final class CombineTransform implements TokenMapper {
    private final boolean fromCache;
    private final ResultFactory first;
    private final ResultFactory second;

    public CombineTransform(boolean fromCache, ResultFactory first, ResultFactory second) {
        this.fromCache = fromCache;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(SyncTokenStore closer, Object input) {
        long timestampMillis = Math.min(first.timestampMillis, second.timestampMillis);
        return fromCache ? ResultFactory.cached(input, timestampMillis) : ResultFactory.create(input, timestampMillis);
    }
}
