package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

/**
 * The result of one FutureLoader load: the future of the loaded value, given by a supplier (a
 * ChainedFuture) that makes it at most once.
 */
public final class LoadResult implements Supplier<ListenableFuture> {
  private final Supplier<ListenableFuture> source;

  private LoadResult(Supplier<ListenableFuture> source) {
    this.source = source;
  }

  public static LoadResult fromFuture(Supplier<ListenableFuture> source) {
    return new LoadResult(source);
  }

  @Override
  public ListenableFuture get() {
    return source.get();
  }
}
