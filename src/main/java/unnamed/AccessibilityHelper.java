package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * What the dialog wrappers do on resume: tell accessibility services that the fragment's screen
 * (and, when it shows as a dialog, the dialog's window) changed, so a screen reader announces it
 * and moves its focus there. The wrappers call it under several names.
 */
public final class AccessibilityHelper {
  private AccessibilityHelper() {}

  /** Announces the fragment's view, if it has one. */
  public static void install(Fragment fragment) {
    announce(fragment.getView());
  }

  /** Announces the window of the fragment's dialog, if it shows one. */
  public static void attachToDialog(Fragment fragment) {
    if (!(fragment instanceof DialogFragment)) {
      return;
    }
    Dialog dialog = ((DialogFragment) fragment).getDialog();
    Window window = dialog != null ? dialog.getWindow() : null;
    if (window != null) {
      announce(window.getDecorView());
    }
  }

  public static void register(Fragment fragment) {
    install(fragment);
  }

  public static void registerDialog(Fragment fragment) {
    attachToDialog(fragment);
  }

  public static void prepareView(Fragment fragment) {
    install(fragment);
  }

  public static void applyFocus(Fragment fragment) {
    attachToDialog(fragment);
  }

  public static void initialize(Fragment fragment) {
    install(fragment);
  }

  public static void apply(Fragment fragment) {
    attachToDialog(fragment);
  }

  public static void checkFragment(Fragment fragment) {
    install(fragment);
  }

  public static void checkDialogFragment(Fragment fragment) {
    attachToDialog(fragment);
  }

  public static void update(Fragment fragment) {
    install(fragment);
  }

  public static void updateDialog(Fragment fragment) {
    attachToDialog(fragment);
  }

  private static void announce(View view) {
    if (view != null) {
      view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }
  }
}
