/*
 * An executor that keeps only the latest submitted task. Each execute cancels the pending task and
 * schedules the new one 1000 of the given time unit later, so a burst of submissions ends in one
 * run after the last. close shuts the scheduler down, and later submissions are dropped.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedExecutor implements Executor, NoThrowCloseable {
  private final ScheduledExecutorService scheduler;
  private final TimeUnit unit;
  private ScheduledFuture pendingTask;
  private final Object lock;
  private boolean closed;

  public void cancelPending() {
    synchronized (this.lock){
      if (this.pendingTask != null) {
        // cancel(false) lets a task that has already started run to completion.
        this.pendingTask.cancel(false);
      }
    }
  }

  @Override
  public void close() {
    synchronized (this.lock) {
      if (this.closed) {
        return;
      }

      closed = true;
      // shutdownNow discards tasks still waiting and attempts to stop one that is running.
      scheduler.shutdownNow();
    }
  }

  @Override
  public void execute(Runnable r) {
    synchronized (this.lock) {
      if (this.closed) return;
      // Java monitors are reentrant, so this call can take the lock this method already holds.
      cancelPending();
      this.pendingTask = this.scheduler.schedule(r, 1000L, this.unit);
    }
  }

  public DelayedExecutor(ScheduledExecutorService scheduledExecutorService, TimeUnit timeUnit) {
    this.scheduler = scheduledExecutorService;
    this.unit = timeUnit;
    this.lock = new Object();
    this.closed = false;
  }
}
