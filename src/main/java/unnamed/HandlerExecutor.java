package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs tasks on a Handler's thread, in the order given. A task is refused (as by a shut-down
 * executor) when the handler's looper has quit. kind is 0 for every caller.
 */
public final class HandlerExecutor implements Executor {
  private final Handler handler;
  private final int kind;

  public HandlerExecutor(Handler handler, int kind) {
    if (handler == null) {
      throw new NullPointerException("handler");
    }
    this.handler = handler;
    this.kind = kind;
  }

  @Override
  public void execute(Runnable command) {
    if (!handler.post(command)) {
      throw new RejectedExecutionException(handler + " is shutting down");
    }
  }
}
