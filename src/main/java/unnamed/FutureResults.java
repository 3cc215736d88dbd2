package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads a future's result, waiting for it without being interrupted. */
public final class FutureResults {
  private FutureResults() {}

  /**
   * The future's value, waiting until it completes; throws ExecutionException for a failed future
   * and CancellationException for a cancelled one.
   */
  public static Object getResult(Future future) throws ExecutionException {
    return Uninterruptibles.getUninterruptibly(future);
  }

  /** Waits for the future and returns its value, as getResult does. */
  public static Object await(Future future) throws ExecutionException {
    return getResult(future);
  }
}
