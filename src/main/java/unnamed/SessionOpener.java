/*
 * Contract for opening a capture session on a device handle, given a state callback, a group of
 * closeables and a handler.
 */
package unnamed;

import android.os.Handler;

public interface SessionOpener {
  void openCaptureSession(CameraSessionInfo cameraDeviceHandle, SessionStateCallback sessionStateCallback, CloseableGroup closeableGroup, Handler handler);
}
