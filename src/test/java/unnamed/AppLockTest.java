/*
 * Runs two launches of MainActivity in the same application. In the first launch, on a device
 * reporting that it can authenticate, it waits for the home screen, opens the settings through the
 * home screen's menu item, and switches the lock preference on. The second launch must show the
 * lock screen's biometric prompt, with the content hidden and the navigation host not shown. After
 * the prompt's registered callback is told that authentication succeeded, the content and the home
 * screen appear. Each wait is a loop of up to 100 idle rounds that stops once its condition holds,
 * and shown() reads the navigation host's current fragment.
 */
package unnamed;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.SwitchPreferenceCompat;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.settings.SettingsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * Turns the app lock on in the settings of a device that can authenticate, starts the app again,
 * finds the biometric prompt in front of the content, and unlocks it as the device's sensor would.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppLockTest {

  @Test
  public void lockTurnedOnInSettingsPromptsOnNextStartAndUnlocks() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // A device with a fingerprint (or face) enrolled.
    ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
    // Without this, the shadow reports that the device cannot authenticate, and the lock switch
    // would have no reason to be enabled.
    biometrics.setCanAuthenticate(true);
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      HomeScreenFragment home = null;
      for (int i = 0; i < 100 && home == null; i++) {
        idle();
        // shown() returns null until the navigation host exists, and instanceof is false for null,
        // so the loop simply keeps idling.
        home = shown(activity) instanceof HomeScreenFragment ? (HomeScreenFragment) shown(activity) : null;
      }
      assertNotNull(home);
      assertTrue(activity.findViewById(R.id.nav_host_fragment).isShown());

      // Settings, from the home screen's settings item.
      Menu menu = new PopupMenu(activity, home.requireView()).getMenu();
      home.onCreateOptionsMenu(menu, activity.getMenuInflater());
      assertTrue(menu.performIdentifierAction(R.id.menu_settings, 0));
      SwitchPreferenceCompat lock = null;
      for (int i = 0; i < 100 && lock == null; i++) {
        idle();
        if (shown(activity) instanceof SettingsFragment) {
          lock = ((SettingsFragment) shown(activity)).findPreference("BIOMETRIC_SETTING_KEY");
        }
      }
      assertNotNull(lock);
      assertTrue(lock.isEnabled());
      // The lock starts off, so the checked state seen after the click can only come from the
      // click.
      assertFalse(lock.isChecked());
      lock.performClick();
      // On once the setting is stored and read back.
      for (int i = 0; i < 100 && !lock.isChecked(); i++) {
        idle();
      }
      assertTrue(lock.isChecked());
    }

    // The app starts again: the prompt, not the content.
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      // The second launch reads the setting stored during the first, because both controllers
      // share the same application.
      FragmentActivity activity = controller.get();
      BiometricPromptFragment lockScreen = null;
      Fragment prompt = null;
      for (int i = 0; i < 100 && prompt == null; i++) {
        idle();
        // The lock screen is found by tag in the activity, and the biometric library's own
        // fragment is found as its child. The loop ends only once both exist.
        lockScreen = (BiometricPromptFragment) activity.getSupportFragmentManager().findFragmentByTag("BiometricFragment");
        prompt = lockScreen == null ? null
            : lockScreen.getChildFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment");
      }
      assertNotNull(prompt);
      assertTrue(lockScreen.peer().appLockEnabled);
      assertEquals(View.GONE, lockScreen.requireView().findViewById(R.id.biometric_content).getVisibility());
      assertNull(lockScreen.getChildFragmentManager().findFragmentByTag("CONTENT_FRAGMENT_TAG"));
      assertFalse(activity.findViewById(R.id.nav_host_fragment).isShown());
      // The prompt waits for the sensor: no error, no retry.
      for (int i = 0; i < 5; i++) {
        idle();
      }
      assertTrue(prompt.isAdded());
      assertEquals(View.GONE, lockScreen.requireView().findViewById(R.id.biometric_retry_container).getVisibility());

      // The sensor accepts: the callback the lock screen registered with its prompt is told.
      lockScreen.peer().promptHost.callback.onAuthenticationSucceeded();
      for (int i = 0; i < 100 && !activity.findViewById(R.id.nav_host_fragment).isShown(); i++) {
        idle();
      }
      assertTrue(activity.findViewById(R.id.nav_host_fragment).isShown());
      assertEquals(View.VISIBLE, lockScreen.requireView().findViewById(R.id.biometric_content).getVisibility());
      assertNotNull(lockScreen.getChildFragmentManager().findFragmentByTag("CONTENT_FRAGMENT_TAG"));
      assertTrue(shown(activity) instanceof HomeScreenFragment);
    }
  }

  /** The fragment the activity's navigation host shows. */
  private static Fragment shown(FragmentActivity activity) {
    Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    // Returns null when no NavHostFragment holds that id, so callers can test the result with
    // instanceof without a null check.
    return host instanceof NavHostFragment ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null;
  }
}
