// Stands in for Play services' Tasks.await (blocking on the result of a Play services call).
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Blocking reads of Play services call results. */
public final class TaskUtils {
  private TaskUtils() {}

  /**
   * Waits for the call's result. Throws ExecutionException when the call failed (the stand-in
   * clients' calls always do) and InterruptedException when the waiting thread is interrupted.
   */
  public static Object await(Future task) throws ExecutionException, InterruptedException {
    return task.get();
  }
}
