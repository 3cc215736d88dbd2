package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Makes a FutureSource (what a FuturesMixin or FileStore2 watches) of a future. */
public final class FutureSources {
  private FutureSources() {}

  public static FutureSource from(ListenableFuture future) {
    return FutureSource.fromFuture(future);
  }

  public static FutureSource of(ListenableFuture future) {
    return FutureSource.fromFuture(future);
  }

  public static FutureSource wrap(ListenableFuture future) {
    return FutureSource.fromFuture(future);
  }
}
