package unnamed;

/** Runs ExecutorCache.update on its delegate, on the executor it was queued on. */
final class CacheUpdateTask implements Runnable {
    private final ExecutorCache cache;
    private final long key;
    private final int count;
    private final long value;

    CacheUpdateTask(ExecutorCache cache, long key, int count, long value) {
        this.cache = cache;
        this.key = key;
        this.count = count;
        this.value = value;
    }

    @Override
    public final void run() {
        cache.delegate.update(key, count, value);
    }
}
