// Stand-in for the camera library's viewfinder layout listener (it tells the camera device the viewfinder's size for the preview transform); the library and the camera device cannot be had in this build.
package unnamed;

import android.view.View;

/** Tells the camera device the viewfinder's size each time the viewfinder is laid out. */
public final class CameraLayoutListener implements View.OnLayoutChangeListener {
  private final CameraDevice2 cameraDevice;

  public CameraLayoutListener(CameraDevice2 cameraDevice) {
    this.cameraDevice = cameraDevice;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    cameraDevice.viewfinderWidth = right - left;
    cameraDevice.viewfinderHeight = bottom - top;
  }
}
