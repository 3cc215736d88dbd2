package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the items of a list one index at a time (ImageProcessTask's default kind asks it while
 * its budget lasts). Each load gets a fresh request from requestProvider.
 */
public abstract class IndexedLoader {
  public final DelegateProvider requestProvider;

  protected IndexedLoader(DelegateProvider requestProvider) {
    this.requestProvider = requestProvider;
  }

  /** Loads the item at index; the future gives it, or fails. */
  public abstract ListenableFuture load(int index, LoadRequest request);
}
