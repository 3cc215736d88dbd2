/*
 * Adapts a platform CameraCaptureSession to SessionWrapper. For single, burst and repeating
 * captures it unwraps the request, adapts the CaptureTracker into a CaptureCallbackAdapter and
 * returns the platform sequence id. IllegalStateException and SecurityException become
 * CameraAccessError, while CameraAccessException passes through as declared. Surface preparation
 * chooses between an extension API and the standard prepare depending on a SessionCompat flag.
 * Output updates go through SessionCompat.finalizeOutputs.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import com.google.android.camera.experimental2015.ExperimentalSessionExtensions;

import java.util.List;

/** Provides a simplified api for interacting with a CameraCaptureSession. */
public class CameraSessionWrapper implements SessionWrapper {

  /**
   * The session every call delegates to; in HighSpeedSessionWrapper it is the same object as the
   * highSpeedSession field.
   */
  public final CameraCaptureSession session;

  public CameraSessionWrapper(CameraCaptureSession session) {
    this.session = session;
  }

  @Override
  public final int capture(CaptureRequestKey request, CaptureTracker callbacks, Handler handler) throws CameraAccessException, CameraAccessError {
    try {
      // Returns the sequence id for this single request; results for it arrive later on the
      // handler through the adapter.
      return this.session.capture(
          (CaptureRequest) FrameCallbackHandler.unwrapRequest(request),
          new CaptureCallbackAdapter(callbacks, null),
          handler);
    } catch (IllegalStateException | SecurityException e) {
      throw new CameraAccessError(e);
    }
  }

  @Override
  public final int captureBurst(List list, CaptureTracker callbacks, Handler handler) throws CameraAccessException, CameraAccessError {
    try {
      // The list is unwrapped to platform requests and submitted as one burst, which shares one
      // callback adapter and one sequence id.
      return this.session.captureBurst(
          FrameCallbackHandler.unwrapAll(list), new CaptureCallbackAdapter(callbacks, null), handler);
    } catch (IllegalStateException | SecurityException e) {
      throw new CameraAccessError(e);
    }
  }

  @Override
  public final CameraSessionInfo getDevice() {
    // Creates a new CameraDeviceWrapper on each call, so two calls give distinct wrappers around
    // the same device.
    return new CameraDeviceWrapper(this.session.getDevice());
  }

  @Override
  public final void prepareSurface(Surface surface, int maxCount) {
    try {
      CameraCaptureSession session = this.session;
      // If flag 0 of SessionCompat.flags is reported set, the extension prepare runs with
      // maxCount; otherwise the standard prepare runs and maxCount is ignored.
      if (SessionCompat.isFlagSet(SessionCompat.flags, 0)) {
        ExperimentalSessionExtensions.prepare(session, maxCount, surface);
        return;
      }
      session.prepare(surface);
    } catch (Throwable undeclared) {
      // Declares no checked exception, so a CameraAccessException from prepare leaves unchanged
      // through sneakyThrow.
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final int setRepeatingRequest(CaptureRequestKey request, CaptureTracker callbacks, Handler handler) throws CameraAccessException, CameraAccessError {
    try {
      // Replaces any repeating request already active on the session and returns the new sequence
      // id.
      return this.session.setRepeatingRequest(
          (CaptureRequest) FrameCallbackHandler.unwrapRequest(request),
          new CaptureCallbackAdapter(callbacks, null),
          handler);
    } catch (IllegalStateException | SecurityException e) {
      throw new CameraAccessError(e);
    }
  }

  @Override
  public final void updateOutputs(List list) {
    SessionCompat.finalizeOutputs(this.session, FrameCallbackHandler.unwrapAll(list));
  }

  @Override
  public final void abort() throws CameraAccessException, CameraAccessError {
    try {
      this.session.abortCaptures();
    } catch (IllegalStateException | SecurityException e) {
      throw new CameraAccessError(e);
    }
  }

  @Override
  public final void stopRepeating() throws CameraAccessException, CameraAccessError {
    try {
      this.session.stopRepeating();
    } catch (IllegalStateException | SecurityException e) {
      throw new CameraAccessError(e);
    }
  }

  @Override
  public final void close() {
    this.session.close();
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
