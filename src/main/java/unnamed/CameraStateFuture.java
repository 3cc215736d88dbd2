/*
 * Turns the first lifecycle event into a one-shot result. onOpened gives a Logger of kind 1.
 * Close, disconnect and error give kind 2 with the code and its description. A disabled camera
 * gives kind 3. awaitResult blocks up to the timeout and returns kind 5 if nothing arrives in time
 * or the future failed.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class CameraStateFuture implements CameraStateListener {
  @Override
  public final void onClosed() {
    result.set(new Logger(2, CameraErrorCode.CAMERA_CLOSED_ERROR_CODE, CameraErrorCode.CAMERA_CLOSED_ERROR_CODE.description()));
  }

  @Override
  public final void onDisconnected() {
    result.set(new Logger(2, CameraErrorCode.CAMERA_DISCONNECTED_ERROR_CODE, CameraErrorCode.CAMERA_DISCONNECTED_ERROR_CODE.description()));
  }

  @Override
  public final void onError(CameraErrorCode errorCode) {
    // For a disabled camera, kind 3 is set first; the kind 2 set that follows has no effect
    // because a SettableFuture keeps only its first value.
    if (errorCode == CameraErrorCode.CAMERA_DEVICE_ERROR_CAMERA_DISABLED) {
      result.set(new Logger(3, errorCode, CameraErrorCode.CAMERA_DEVICE_ERROR_CAMERA_DISABLED.description()));
    }
    result.set(new Logger(2, errorCode, errorCode.description()));
  }

  public CameraStateFuture() {
    result = SettableFuture.create();
  }

  @Override
  public final void onOpened(CameraSessionInfo device) {
    result.set(new Logger(1));
  }

  private final SettableFuture result;

  public final Logger awaitResult(long timeoutMs) throws InterruptedException {
    try {
      return (Logger) result.get(timeoutMs, TimeUnit.MILLISECONDS);
    } catch (TimeoutException | ExecutionException e) {
      // A timeout and a failed future both map to kind 5.
      return new Logger(5);
    }
  }
}
