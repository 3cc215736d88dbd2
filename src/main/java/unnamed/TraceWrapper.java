package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.concurrent.Executor;

/**
 * Runs tasks on the filler executor in the trace that was current when each task was handed over.
 */
public final class TraceWrapper implements Executor {
  private final ListeningScheduledExecutorService executor;
  public final Tracer tracer;

  public TraceWrapper(ListeningScheduledExecutorService executor, Tracer tracer) {
    this.executor = executor;
    this.tracer = tracer;
  }

  @Override
  public final void execute(Runnable task) {
    this.executor.execute(Propagation.wrapRunnable(task));
  }
}
