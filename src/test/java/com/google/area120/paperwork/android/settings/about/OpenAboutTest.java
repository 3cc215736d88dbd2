/*
 * Walks from the home screen to the licenses screen in one Robolectric activity: the launch skips
 * the introduction, the settings item is tapped, then the About row, and finally the licenses row.
 * The About screen must hold exactly two preferences: a row whose summary is the package's version
 * name, and a licenses row. The licenses tap is checked through the intent it records, which is
 * then used to build LicenseMenuActivity. Every screen change is awaited by a bounded loop that
 * reads shownFragment again each round. tapRow, count and find all read the fragment's
 * PreferenceScreen, matching preferences by title.
 */
package com.google.area120.paperwork.android.settings.about;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.settings.SettingsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens the settings from the home screen, taps their About item, and finds the About screen with
 * the app's version and the open-source licenses, which open the licenses screen.
 */
@RunWith(RobolectricTestRunner.class)
public final class OpenAboutTest {

  @Test
  public void aboutItemOpensAboutWithVersionAndLicenses() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Called before the activity is built, so the launch lands on the home screen that the test
    // casts to HomeScreenFragment.
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Flag 0 requests no extra package details; only versionName is needed, for comparison with
    // the version row's summary.
    String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      idle();
      HomeScreenFragment home = (HomeScreenFragment) shownFragment(activity);
      assertNotNull(home);

      // The home screen's settings item, as OpenSettingsTest taps it.
      Menu menu = new PopupMenu(activity, home.requireView()).getMenu();
      // The home screen inflates its options menu into the test's PopupMenu, so the tap below runs
      // the home screen's own click handler.
      home.onCreateOptionsMenu(menu, activity.getMenuInflater());
      assertTrue(menu.performIdentifierAction(R.id.menu_settings, 0));

      // The settings' About row, tapped in the settings list.
      String aboutTitle = activity.getString(R.string.about);
      boolean tapped = false;
      // tapRow returns false until the settings fragment is shown and its About row has a view to
      // click, so the loop retries for up to 100 rounds.
      for (int i = 0; i < 100 && !tapped; i++) {
        idle();
        Fragment shown = shownFragment(activity);
        if (shown instanceof SettingsFragment) {
          tapped = tapRow((SettingsFragment) shown, aboutTitle);
        }
      }
      assertTrue("no About row in the settings", tapped);

      AboutSettingsFragment about = null;
      // The loop waits for two things: the About fragment being shown, and its screen holding both
      // preferences (count gives 0 while the screen is still null).
      for (int i = 0; i < 100 && (about == null || count(about) < 2); i++) {
        idle();
        Fragment shown = shownFragment(activity);
        if (shown instanceof AboutSettingsFragment) {
          about = (AboutSettingsFragment) shown;
        }
      }
      assertNotNull(about);
      PreferenceScreen screen = about.getPreferenceScreen();
      assertEquals(2, screen.getPreferenceCount());
      // The adapter count matches the preference count, so each preference is exactly one row of
      // the list.
      assertEquals(2, about.getListView().getAdapter().getItemCount());
      // The app version row shows the installed package's version name.
      Preference versionRow = find(screen, activity.getString(R.string.feedback));
      assertNotNull(versionRow);
      // Rules out an empty version name, which would match an empty summary and prove nothing.
      assertTrue(version != null && !version.isEmpty());
      // String.valueOf turns a null summary into "null", so a missing summary fails this
      // comparison instead of throwing.
      assertEquals(version, String.valueOf(versionRow.getSummary()));
      assertNotNull(find(screen, activity.getString(R.string.licenses)));

      // The licenses row opens the licenses screen.
      assertTrue(tapRow(about, activity.getString(R.string.licenses)));
      idle();
      // Robolectric records the start request rather than launching the activity; the result is
      // null if nothing was started.
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertNotNull(started);
      assertEquals(LicenseMenuActivity.class.getName(), started.getComponent().getClassName());
      // The licenses activity is built by hand from the recorded intent, because Robolectric did
      // not start it.
      try (ActivityController<LicenseMenuActivity> licenses =
          Robolectric.buildActivity(LicenseMenuActivity.class, started).setup()) {
        // The licenses screen lists the libraries with their licenses.
        ViewGroup content = licenses.get().findViewById(android.R.id.content);
        ListView rows = (ListView) content.getChildAt(0);
        assertTrue(rows.getAdapter().getCount() > 0);
      }
    }
  }

  /** Taps the row of the screen's list showing the preference of the given title. */
  private static boolean tapRow(PreferenceFragmentCompat fragment, String title) {
    PreferenceScreen screen = fragment.getPreferenceScreen();
    RecyclerView list = fragment.getListView();
    // Uses the preference's index as the adapter position, which is correct while each top-level
    // preference takes exactly one row, in order.
    for (int i = 0; screen != null && i < screen.getPreferenceCount(); i++) {
      if (title.equals(String.valueOf(screen.getPreference(i).getTitle()))) {
        // Brought on screen first: the settings' last rows are below the fold.
        list.scrollToPosition(i);
        // The scroll only takes effect when the looper runs; without this, the row of an
        // off-screen index has no view holder.
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
        // Returns false when the row still has no view; performClick returns true only when a
        // click listener handled it.
        return row != null && row.itemView.performClick();
      }
    }
    return false;
  }

  private static int count(PreferenceFragmentCompat fragment) {
    PreferenceScreen screen = fragment.getPreferenceScreen();
    // Returns 0 while the fragment has not set its preference screen yet.
    return screen == null ? 0 : screen.getPreferenceCount();
  }

  private static Preference find(PreferenceScreen screen, String title) {
    // Returns the first preference whose title matches, or null; String.valueOf keeps a null title
    // from throwing.
    for (int i = 0; i < screen.getPreferenceCount(); i++) {
      if (title.equals(String.valueOf(screen.getPreference(i).getTitle()))) {
        return screen.getPreference(i);
      }
    }
    return null;
  }
}
