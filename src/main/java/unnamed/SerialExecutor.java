/*
 * Runs submitted tasks one at a time on the thread that submits them. The first caller runs its
 * task and then drains any tasks queued in the meantime. A call that arrives during that run only
 * queues its task and returns.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
  private final Queue queue;
  private boolean running;

  public SerialExecutor() {
    LinkedList linkedList = new LinkedList();
    this.queue = linkedList;
    this.running = false;
  }

  @Override
  public void execute(Runnable runnable) {
    synchronized (this.queue) {
      if (!this.running) {
        this.running = true;
      } else {
        this.queue.add(runnable);
        return;
      }
    }

    // Run through each task in the queue synchronously.
    while (runnable != null) {
      try {
        runnable.run();
      } catch (RuntimeException | Error e) {
        synchronized (this.queue) {
          this.running = false;
        }
        throw e;
      }
      synchronized (this.queue) {
        runnable = ((Runnable) this.queue.poll());
        // Clearing running in the same locked block as the empty poll means a task queued after
        // this point starts a fresh drain.
        if (runnable != null) ;
        else this.running = false;
      }
    }
  }
}
