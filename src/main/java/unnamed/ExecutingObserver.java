package unnamed;

import java.util.concurrent.Executor;

/** Passes each value on to the observer, on the observer's executor. */
public final class ExecutingObserver implements ValueObserver {
  public final ValueObserver observer;
  public final Executor executor;

  public ExecutingObserver(ValueObserver observer, Executor executor) {
    this.observer = observer;
    this.executor = executor;
  }

  @Override
  public final void accept(Object value) {
    this.executor.execute(() -> this.observer.accept(value));
  }
}
