/*
 * Builds the logo's frame animation on a background thread and hands it to the controller on the
 * main thread. The controller is held only through a weak reference, so each callback first checks
 * that it is still reachable. A null result or a cancelled task hides the logo, while a built
 * drawable is stored and replays a waiting show request.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

// Build the logo frame animation off the main thread.
final class BuildFrameAnimationTask extends AsyncTask<Void, Void, AnimationDrawable> {
  private final WeakReference<AnimatableLogo> controllerRef;

  @Override
  protected AnimationDrawable doInBackground(Void... unused) {
    AnimatableLogo currentController = controllerRef.get();
    if (currentController != null) {
      // Splits the frame bitmap into LOGO_FRAMES frames over 833 ms, so each frame lasts 833 / 50
      // = 16 ms after integer division.
      AnimationDrawable drawable =
          currentController.createFrameAnimation(
              2131230917, AnimatableLogo.LOGO_FRAMES, AnimatableLogo.TOTAL_FRAME_DURATION_MS);
      // Tint the bitmap with the custom color, if set.
      if (currentController.tintColor != 0) {
        drawable.setColorFilter(currentController.tintColor, PorterDuff.Mode.SRC_IN);
      }
      return drawable;
    }
    return null;
  }

  @Override
  protected void onCancelled() {
    AnimatableLogo currentController = controllerRef.get();
    if (currentController != null) {
      currentController.hide();
    }
  }

  @Override
  protected void onPostExecute(AnimationDrawable model) {
    AnimationDrawable result = model;

    AnimatableLogo currentController = controllerRef.get();
    if (currentController != null) {
      if (result == null) {
        currentController.hide();
      } else if (currentController.isActivityAlive()) {
        // The drawable is stored before show() runs, so show finds it non-null and starts playing
        // instead of launching another build; startPending is cleared only after show returns.
        currentController.frameDrawable = result;
        // Show was requested while the frames were loading.
        if (currentController.startPending) {
          currentController.show();
          currentController.startPending = false;
        }
      }
    }
  }

  public BuildFrameAnimationTask(AnimatableLogo controller) {
    controllerRef = new WeakReference<>(controller);
  }
}
