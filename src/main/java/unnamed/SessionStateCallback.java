/*
 * Passes platform session state events to a SessionCallback, wrapping the platform session by its
 * runtime type. Configured, configure-failed and closed events pass the wrapper to the listener.
 * Active, ready and surface-prepared events call listener methods that take no session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.view.Surface;

/** Wrapper around the {@link CameraCaptureSession.StateCallback}. */
public final class SessionStateCallback extends CameraCaptureSession.StateCallback {
  private final SessionCallback listener;

  public SessionStateCallback(SessionCallback listener) {
    this.listener = listener;
  }

  /**
   * The high-speed type is tested first; each event gets a new wrapper, so wrappers from different
   * events are distinct objects around the same session.
   */
  private static final SessionWrapper wrapSession(CameraCaptureSession session) {
    return (SessionWrapper) (session instanceof CameraConstrainedHighSpeedCaptureSession
        ? (SessionWrapper) (new HighSpeedSessionWrapper((CameraConstrainedHighSpeedCaptureSession) session))
        : (SessionWrapper) (new CameraSessionWrapper(session)));
  }

  @Override
  public final void onActive(CameraCaptureSession session) {
    SessionCallback listener = this.listener;
    wrapSession(session);
    listener.onActive();
  }

  @Override
  public final void onClosed(CameraCaptureSession session) {
    this.listener.onClosed(wrapSession(session));
  }

  @Override
  public final void onConfigureFailed(CameraCaptureSession session) {
    this.listener.onConfigureFailed(wrapSession(session));
  }

  @Override
  public final void onConfigured(CameraCaptureSession session) {
    this.listener.onConfigured(wrapSession(session));
  }

  @Override
  public final void onReady(CameraCaptureSession session) {
    SessionCallback listener = this.listener;
    wrapSession(session);
    listener.onReady();
  }

  @Override
  public final void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
    SessionCallback listener = this.listener;
    wrapSession(session);
    listener.onSurfacePrepared(surface);
  }
}
