package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.SystemClock;
import java.util.concurrent.CountDownLatch;

/**
 * What opening one camera needs: its id, the camera manager and the handler its callbacks arrive
 * on, and the listener told the outcome. closed is set, under lock, when the camera is closed
 * before or while it opens; monitor wakes a waiting retry when the camera becomes available;
 * openDone is counted down when the open task ends.
 */
public final class CameraOpenState {
  /** The time allowed to open the camera, retries included, in milliseconds. */
  private static final long OPEN_TIMEOUT_MS = 5000;

  public final String cameraId;
  public final CameraManager cameraManager;
  public final Handler handler;
  public final CameraStateListener stateListener;
  public final Object lock = new Object();
  public final Object monitor = new Object();
  public final CountDownLatch openDone = new CountDownLatch(1);
  public boolean closed;
  private boolean released;

  public CameraOpenState(String cameraId, CameraManager cameraManager, Handler handler, CameraStateListener stateListener) {
    this.cameraId = cameraId;
    this.cameraManager = cameraManager;
    this.handler = handler;
    this.stateListener = stateListener;
  }

  /**
   * One attempt: opens the camera with its callbacks going to the queue, and waits for the outcome
   * until the time allowed since start runs out (kind 5 then).
   */
  public final Logger attemptOpen(CameraCallbackQueue queue, boolean isRetry, long startTime, long attemptStart) {
    synchronized (this.lock) {
      if (this.released || this.closed) {
        return new Logger(4);
      }
    }
    CameraStateFuture outcome = new CameraStateFuture();
    queue.addListener(outcome);
    try {
      this.cameraManager.openCamera(this.cameraId, new CameraDeviceStateCallback(queue, this.cameraId), this.handler);
    } catch (CameraAccessException e) {
      if (e.getReason() == CameraAccessException.CAMERA_DISABLED) {
        return new Logger(3, CameraErrorCode.CAMERA_DEVICE_ERROR_CAMERA_DISABLED, e.getMessage());
      }
      return new Logger(2, CameraErrorCode.CAMERA_ERROR_CODE_UNKNOWN, e.getMessage());
    } catch (IllegalArgumentException | SecurityException e) {
      // No such camera, or no permission to use it: retrying cannot help.
      return new Logger(4);
    }
    long remaining = startTime + OPEN_TIMEOUT_MS - SystemClock.elapsedRealtime();
    try {
      return outcome.awaitResult(Math.max(remaining, 0));
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return new Logger(4);
    }
  }

  /** Gives up opening: later attempts do not open the camera. */
  public final void release() {
    synchronized (this.lock) {
      this.released = true;
    }
  }
}
