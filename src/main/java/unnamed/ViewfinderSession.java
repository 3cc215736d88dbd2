/*
 * The constructor connects a camera device and a touch handler to one viewfinder view. Close ends
 * any camera session and releases the touch handler.
 */
package unnamed;

import com.google.android.libraries.camera.viewfinder.Viewfinder;

/** Wires up a Viewfinder to coordinate camera state and touch inputs. */
public final class ViewfinderSession {
  public static final Logger5 logger = Logger5.l("com/google/area120/paperwork/android/viewfinder/ViewfinderOutput");
  public final Viewfinder viewfinder;
  public final ViewfinderTouchHandler touchHandler;
  public SessionBundle cameraSession;

  public ViewfinderSession(ViewfinderTouchHandler touchHandler, CameraDevice2 cameraDevice, Viewfinder viewfinder) {
    this.touchHandler = touchHandler;
    this.viewfinder = viewfinder;
    cameraDevice.viewfinderAdapter = new ViewfinderAdapter(viewfinder);
    cameraDevice.attach(viewfinder);
    viewfinder.addOnLayoutChangeListener(new CameraLayoutListener(cameraDevice));
    viewfinder.setOnTouchListener(touchHandler);
    // The touch handler is also registered as a layout listener, so it receives the preview size.
    viewfinder.addOnLayoutChangeListener(touchHandler);
  }

  public final void close() {
    SessionBundle session = this.cameraSession;
    if (session != null) {
      session.close();
    }
    this.touchHandler.release();
    // Clearing the field makes a second close skip the session close.
    this.cameraSession = null;
  }
}
