package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The sources and params a FuturesMixin watches (listen/attach), as the settings code makes them. */
public final class FutureWrappers {
  private FutureWrappers() {}

  /** A source of the future's outcome, with no param (see FutureWrapper.wrap). */
  public static FutureWrapper wrap(ListenableFuture future) {
    return FutureWrapper.wrap(future);
  }

  public static FutureWrapper wrapFuture(ListenableFuture future) {
    return FutureWrapper.wrap(future);
  }

  /** The param handed back to the callback with the outcome: the value the change was made for. */
  public static Boolean wrapBoolean(boolean value) {
    return value;
  }
}
