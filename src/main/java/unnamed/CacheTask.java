/*
 * Packages one deferred call that takes a long and an int so it can run later, for example on an
 * executor. run() casts target to the type its kind expects and passes key and count through
 * unchanged. Kinds 0 and 1 expect an ExecutorCache and call insert or evict on its delegate, which
 * matches what ExecutorCache queues. Any other kind expects a NetworkChangeCallback and calls
 * removeEntry on its monitor's tracker.
 */
package unnamed;

/**
 * Runnable that forwards a (long, int) callback to a delegate; {@code kind} selects which call is
 * made.
 */
public final class CacheTask implements Runnable {

  private final int kind;
  public final Object target;
  public final long key;
  public final int count;

  @Override
  public final void run() {
    // Each case assumes one target type, so pairing a kind with the wrong constructor fails with a
    // ClassCastException at the cast.
    switch (kind) {
      case 0:
        ExecutorCache cache = (ExecutorCache) target;
        long evictWatermark = key;
        int evictThreshold = count;
        cache.delegate.insert(evictWatermark, evictThreshold);
        break;
      case 1:
        ExecutorCache downloadCache = (ExecutorCache) target;
        long fetchEvictWatermark = key;
        int fetchEvictThreshold = count;
        downloadCache.delegate.evict(fetchEvictWatermark, fetchEvictThreshold);
        break;
      default:
        NetworkChangeCallback chunkCache = (NetworkChangeCallback) target;
        long evictMaxAge = key;
        int evictSessionIndex = count;
        chunkCache.monitor.tracker.removeEntry(evictMaxAge, evictSessionIndex);
        break;
    }
  }

  /**
   * ExecutorCache passes kind 0 for insert and kind 1 for evict.
   */
  public CacheTask(ExecutorCache delegate, long evictWatermark, int evictThreshold, int kind) {
    this.kind = kind;
    this.target = delegate;
    this.key = evictWatermark;
    this.count = evictThreshold;
  }

  public CacheTask(NetworkChangeCallback downloadChunkCacheFetcher, long evictWatermark, int evictThreshold, int kind) {
    this.kind = kind;
    this.target = downloadChunkCacheFetcher;
    this.key = evictWatermark;
    this.count = evictThreshold;
  }
}
