package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor that runs each task inside a section of the given name (TaskRunnable2 kind 14 opens
 * and closes it). Without a name the tasks run untraced.
 */
public final class TracingWrapper implements Executor {
  private final Executor delegate;
  private final String name;

  public TracingWrapper(Executor delegate, String name) {
    this.delegate = delegate;
    this.name = name;
  }

  /** Opens the task's section; null when the tasks run untraced. */
  public final TraceScope beginScope() {
    return this.name == null ? null : Tracing.beginSection(this.name);
  }

  @Override
  public final void execute(Runnable task) {
    this.delegate.execute(new TaskRunnable2(this, task, 14));
  }
}
