/*
 * Wraps a DelayedExecutor, so a caller can drop its pending task with cancel or shut it down with
 * close. Both clear pendingRunnable under the lock.
 */
package unnamed;

public final class ExecutorCanceller implements NoThrowCloseable {
  public final DelayedExecutor executor;
  public Runnable pendingRunnable;
  public final Object lock;
  public final Runnable closeTask;

  public ExecutorCanceller(DelayedExecutor delayedExecutor) {
    this.executor = delayedExecutor;
    this.lock = new Object();
    // closeTask lets close be passed wherever a Runnable is accepted.
    this.closeTask = this::close;
  }

  public final void cancel() {
    synchronized (this.lock) {
      this.pendingRunnable = null;
      this.executor.cancelPending();
    }
  }

  @Override
  public void close() {
    synchronized (this.lock) {
      if (this.pendingRunnable != null) {
        this.pendingRunnable = null;
      }
    }

    // The executor is closed outside this lock. A repeated close is absorbed by DelayedExecutor's
    // own lock and closed flag.
    this.executor.close();
  }
}
