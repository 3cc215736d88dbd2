// Stand-in for the camera library's camera device controller (it opens, keeps and closes the camera device, which cannot be had in this build).
package unnamed;

import java.util.concurrent.Executor;

/**
 * Controls one camera device for a CameraSession: opens it on request, runs its callbacks on the
 * executor, and closes it after the canceller's delay. With no camera device here nothing is ever
 * opened; close() only closes the shared session state.
 */
public final class DeviceController {
  public final DeviceSession session;
  public final Executor callbackExecutor;
  public final ExecutorCanceller closeScheduler;

  public DeviceController(DeviceSession session, Executor callbackExecutor, ExecutorCanceller closeScheduler) {
    this.session = session;
    this.callbackExecutor = callbackExecutor;
    this.closeScheduler = closeScheduler;
  }

  /** Whether a camera device is open: never, without a camera. */
  public boolean isOpen() {
    return false;
  }

  public void close() {
    session.close();
  }
}
