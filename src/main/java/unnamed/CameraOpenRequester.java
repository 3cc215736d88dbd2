/*
 * Single-method contract taking a camera identifier and a CameraStateListener.
 */
package unnamed;

public interface CameraOpenRequester {
  void open(CameraIdentifier cameraId, CameraStateListener listener);
}
