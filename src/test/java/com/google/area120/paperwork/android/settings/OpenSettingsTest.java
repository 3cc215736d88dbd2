package com.google.area120.paperwork.android.settings;

import static com.google.area120.paperwork.android.main.Screens.answerPhotosPermission;
import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.openSettings;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceScreen;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens the settings from the home screen as its settings item does, and finds the settings
 * screen with its preferences.
 */
@RunWith(RobolectricTestRunner.class)
public final class OpenSettingsTest {

  @Test
  public void settingsItemOpensSettingsWithItsPreferences() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      idle();
      HomeScreenFragment home = (HomeScreenFragment) shownFragment(activity);
      assertNotNull(home);

      // The home screen's settings item (its options menu, with MenuClickListener kind 6). Its peer
      // turns the fragment's options menu off (setHasOptionsMenu(false)), so the activity never
      // asks for it: the menu the home screen builds is put in a menu of its own here, and its
      // settings item is tapped, which runs the home screen's own click handler.
      Menu menu = new PopupMenu(activity, home.requireView()).getMenu();
      home.onCreateOptionsMenu(menu, activity.getMenuInflater());
      assertNotNull(menu.findItem(R.id.menu_settings));
      assertTrue(menu.performIdentifierAction(R.id.menu_settings, 0));

      SettingsFragment settings = null;
      List<String> titles = new ArrayList<>();
      for (int i = 0; i < 100 && titles.size() < 7; i++) {
        idle();
        Fragment shown = shownFragment(activity);
        if (shown instanceof SettingsFragment) {
          settings = (SettingsFragment) shown;
          titles = titles(settings.getPreferenceScreen());
        }
      }
      assertNotNull(settings);
      assertTrue(titles.toString(), titles.contains(activity.getString(R.string.settings_auto_import_title)));
      assertTrue(titles.toString(), titles.contains(activity.getString(R.string.settings_biometric_title)));
      assertTrue(titles.toString(), titles.contains(activity.getString(R.string.settings_wipeout_title)));
      // One preference per settings item, all in the screen's list.
      assertEquals(titles.toString(), 7, titles.size());
      assertEquals(7, settings.getListView().getAdapter().getItemCount());
    }
  }

  @Test
  public void backFromSettingsShowsTheHomeScreenAsItWas() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      // Photos allowed, the home screen offers auto-import in its card at once.
      idle();
      assertTrue(answerPhotosPermission(activity, true));
      for (int i = 0; i < 10; i++) {
        idle();
      }
      assertEquals(View.VISIBLE, activity.findViewById(R.id.auto_import_settings_card).getVisibility());
      int height = activity.findViewById(R.id.stack_overview_elements).getHeight();

      openSettings(activity);
      activity.getOnBackPressedDispatcher().onBackPressed();
      for (int i = 0; i < 10; i++) {
        idle();
      }
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
      assertEquals(View.VISIBLE, activity.findViewById(R.id.auto_import_settings_card).getVisibility());
      // The stacks list keeps its height.
      assertEquals(height, activity.findViewById(R.id.stack_overview_elements).getHeight());
    }
  }

  /** The titles of the screen's preferences, in order. */
  private static List<String> titles(PreferenceScreen screen) {
    List<String> titles = new ArrayList<>();
    for (int i = 0; screen != null && i < screen.getPreferenceCount(); i++) {
      CharSequence title = screen.getPreference(i).getTitle();
      titles.add(title == null ? "" : title.toString());
    }
    return titles;
  }
}
