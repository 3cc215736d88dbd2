/*
 * Reads the stored last-animation time off the main thread into the controller's prefs and
 * lastAnimationTime fields, then calls show again on the main thread, which now takes its
 * cached-preferences branch.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

// Load the local animation preferences off the main thread.
final class LoadPrefsTask extends AsyncTask<Void, Void, Void> {
  private final WeakReference<AnimatableLogo> controllerRef;

  @Override
  protected Void doInBackground(Void... unused) {
    AnimatableLogo currentController = controllerRef.get();
    if (currentController != null) {
      currentController.prefs =
          currentController.context.getSharedPreferences("ANIMATABLE_LOGO_VIEW_FILE_KEY", Context.MODE_PRIVATE);
      // -1 marks that no time was saved, which show treats as not recently shown, so the animation
      // plays.
      currentController.lastAnimationTime = currentController.prefs.getLong("LAST_ANIMATION_TIME_KEY", -1L);
    }
    return null;
  }

  @Override
  protected void onPostExecute(Void unused) {
    AnimatableLogo currentController = controllerRef.get();
    if (currentController != null) {
      // The preferences are loaded, so call show again.
      currentController.show();
    }
  }

  public LoadPrefsTask(AnimatableLogo controller) {
    controllerRef = new WeakReference<>(controller);
  }
}
