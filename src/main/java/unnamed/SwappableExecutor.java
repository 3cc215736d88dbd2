/*
 * Forwards each task to a replaceable executor. The field is volatile, so once another thread
 * switches it to DirectExecutor.INSTANCE, later tasks go there.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwappableExecutor implements Executor {

  private volatile Executor delegate;

  public SwappableExecutor(Executor delegate) {
    this.delegate = delegate;
  }

  public final void useDirectExecutor() {
    delegate = DirectExecutor.INSTANCE;
  }

  @Override
  public final void execute(Runnable command) {
    delegate.execute(command);
  }
}
