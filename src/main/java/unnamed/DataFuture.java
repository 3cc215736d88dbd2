package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

/**
 * The result of a data source's fetch, as subscribers take it (a FuturesMixin source): the future
 * of the fetch, made when wrap() was called.
 */
public final class DataFuture implements Supplier<ListenableFuture> {
  private final ListenableFuture future;

  private DataFuture(ListenableFuture future) {
    this.future = future;
  }

  /** Wraps a future, or the future a FutureHolder holds. */
  public static DataFuture wrap(Object work) {
    if (work instanceof FutureHolder) {
      work = ((FutureHolder) work).future;
    }
    if (work instanceof ListenableFuture) {
      return new DataFuture((ListenableFuture) work);
    }
    return new DataFuture(Futures.immediateFuture(work));
  }

  @Override
  public ListenableFuture get() {
    return future;
  }
}
