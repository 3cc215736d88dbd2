/*
 * Session wrapper for constrained high-speed sessions; SessionStateCallback picks it when the
 * platform session is of that type. It keeps a typed reference to the same session and inherits
 * every operation.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;

public final class HighSpeedSessionWrapper extends CameraSessionWrapper implements SessionWrapper {

  public final CameraConstrainedHighSpeedCaptureSession highSpeedSession;

  public HighSpeedSessionWrapper(CameraConstrainedHighSpeedCaptureSession highSpeedSession) {
    super(highSpeedSession);
    this.highSpeedSession = highSpeedSession;
  }
}
