package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;

import java.util.List;

/**
 * Capture-session calls that depend on what the device offers. flags holds the camera extensions
 * the device has, one bit each (bit 0: the experimental prepare with a buffer count); none here.
 */
public final class SessionCompat {
  public static final int flags = 0;

  private SessionCompat() {}

  public static boolean isFlagSet(int flags, int bit) {
    return (flags & (1 << bit)) != 0;
  }

  /**
   * Finishes deferred output configurations whose surfaces are now there. A CameraAccessException
   * reaches the caller as it is, undeclared.
   */
  public static void finalizeOutputs(CameraCaptureSession session, List outputs) {
    try {
      session.finalizeOutputConfigurations((List<OutputConfiguration>) outputs);
    } catch (CameraAccessException e) {
      throw SessionCompat.<RuntimeException>undeclared(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T undeclared(Throwable t) throws T {
    throw (T) t;
  }
}
