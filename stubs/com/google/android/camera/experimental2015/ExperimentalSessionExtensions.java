// Stand-in for the Pixel camera's experimental capture-session extensions (a device library that cannot be had in this build).
package com.google.android.camera.experimental2015;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/** Prepares a session's output surface; without the extension maxCount cannot be passed on. */
public final class ExperimentalSessionExtensions {
  private ExperimentalSessionExtensions() {}

  public static void prepare(CameraCaptureSession session, int maxCount, Surface surface)
      throws CameraAccessException {
    session.prepare(surface);
  }
}
