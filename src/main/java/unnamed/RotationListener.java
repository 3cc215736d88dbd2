/*
 * Tracks device orientation for a ScannerActivity. Each known reading is passed through
 * OrientationUtil.snapOrientation with the activity's previous orientation. The result is added to
 * the display rotation, and the activity's lastRotation is stored only when that sum changes.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import com.google.bionics.scanner.unveil.ui.RotatingImageView;

/**
 * An orientation event listener for rotating views.
 */
public final class RotationListener extends OrientationEventListener {
  private final RotatingImageView[] rotatingImages;
  final ScannerActivity owner;

  @Override
  public final void onOrientationChanged(int degrees) {
    // ORIENTATION_UNKNOWN arrives when the device lies near flat; returning early leaves the
    // stored orientation as it was.
    if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
      return;
    }
    ScannerActivity activity = this.owner;
    activity.orientation = OrientationUtil.snapOrientation(degrees, activity.orientation);
    ScannerActivity current = this.owner;
    int rotation = current.orientation + OrientationUtil.getDisplayRotation(current);
    ScannerActivity target = this.owner;
    // Comparing first means lastRotation is written only on a change; repeated equal readings
    // leave it untouched.
    if (target.lastRotation != rotation) {
      target.lastRotation = rotation;
      int length = this.rotatingImages.length;
    }

  }

  public RotationListener(ScannerActivity owner, Context context, RotatingImageView... rotatingImages) {
    super(context);
    this.owner = owner;
    this.rotatingImages = rotatingImages;
  }
}
