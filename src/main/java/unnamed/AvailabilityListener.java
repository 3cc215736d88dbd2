/*
 * Wakes the retry wait in CameraOpenTask early: when the camera with the watched id becomes
 * available, it notifies the owner's monitor and ends a pending timed wait.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

final class AvailabilityListener extends CameraManager.AvailabilityCallback {
  final CameraOpenState owner;

  public AvailabilityListener(CameraOpenState openState) {
    owner = openState;
  }

  @Override
  public final void onCameraAvailable(String availableCameraId) {
    if (owner.cameraId.equals(availableCameraId)) {
      synchronized (owner.monitor) {
        owner.monitor.notify();
        return;
      }
    }
  }

  @Override
  public final void onCameraUnavailable(String unavailableCameraId) {
  }
}
