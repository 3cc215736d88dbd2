package unnamed;

import java.util.concurrent.Executor;

/**
 * Adds and removes camera state listeners on its executor (TaskRunnable2 kinds 4 and 3); a removed
 * listener is told the camera closed.
 */
public final class CameraStateDispatcher {
  public final CameraCallbackQueue callbacks;
  private final Executor executor;

  public CameraStateDispatcher(CameraCallbackQueue callbacks, Executor executor) {
    this.callbacks = callbacks;
    this.executor = executor;
  }

  public final void addListener(CameraListenerAdapter listener) {
    this.executor.execute(new TaskRunnable2(this, listener, 4));
  }

  public final void removeListener(CameraStateListener listener) {
    this.executor.execute(new TaskRunnable2(this, listener, 3));
  }
}
