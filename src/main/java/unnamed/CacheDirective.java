package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One request for a cached value (DispatchCallable 19): how the cache may be used, what to release
 * before loading, and the loader that gives the value fresh or from the cache.
 */
public final class CacheDirective {
  /** What is given up before a new load, such as the previous value. */
  public interface Releasable {
    void release();
  }

  /** Gives the value, computed anew or from the cache. */
  public interface Loader {
    ListenableFuture loadFresh();

    ListenableFuture loadCached();
  }

  public final CacheMode mode;
  public final Releasable releasable;
  public final Loader loader;

  public CacheDirective(CacheMode mode, Releasable releasable, Loader loader) {
    this.mode = mode;
    this.releasable = releasable;
    this.loader = loader;
  }
}
