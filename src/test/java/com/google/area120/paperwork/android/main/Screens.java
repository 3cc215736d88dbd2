package com.google.area120.paperwork.android.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.View.MeasureSpec;
import android.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.settings.SettingsFragment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Onboarding;

/**
 * What the app's screen tests share: the introduction marked done, the shown screen, a pass of the
 * main looper, opening settings, answering the photos permission.
 */
public final class Screens {
  private Screens() {}

  /**
   * Marks the app's introduction done as its Done button stores it, so that the app starts on its
   * home screen; called before a test starts the app.
   */
  public static void skipIntroduction() throws Exception {
    Onboarding.markDone(RuntimeEnvironment.getApplication()).get();
  }

  /** The fragment the activity's navigation host shows. */
  public static Fragment shownFragment(FragmentActivity activity) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof NavHostFragment) {
        return fragment.getChildFragmentManager().getPrimaryNavigationFragment();
      }
    }
    return null;
  }

  /** Lets background work finish a step, then runs what it posted to the main thread. */
  public static void idle() throws InterruptedException {
    Thread.sleep(50);
    ShadowLooper.idleMainLooper();
  }

  /**
   * Opens the settings from the home screen's settings item (its options menu, which the home
   * screen keeps hidden) and waits until the screen has loaded its stored settings.
   */
  public static SettingsFragment openSettings(FragmentActivity activity) throws Exception {
    idle();
    HomeScreenFragment home = (HomeScreenFragment) shownFragment(activity);
    assertNotNull(home);
    Menu menu = new PopupMenu(activity, home.requireView()).getMenu();
    home.onCreateOptionsMenu(menu, activity.getMenuInflater());
    assertTrue(menu.performIdentifierAction(R.id.menu_settings, 0));
    SettingsFragment settings = null;
    for (int i = 0; i < 100 && settings == null; i++) {
      idle();
      Fragment shown = shownFragment(activity);
      if (shown instanceof SettingsFragment && ((SettingsFragment) shown).getPreferenceScreen() != null) {
        settings = (SettingsFragment) shown;
      }
    }
    assertNotNull(settings);
    for (int i = 0; i < 10; i++) {
      idle();
    }
    return settings;
  }

  /** Taps the row of the settings screen's list with the given title. */
  public static void tapRow(SettingsFragment settings, String title) {
    RecyclerView list = settings.getListView();
    PreferenceGroupAdapter rows = (PreferenceGroupAdapter) list.getAdapter();
    int position = -1;
    for (int i = 0; i < rows.getItemCount() && position < 0; i++) {
      CharSequence rowTitle = rows.getItem(i).getTitle();
      position = rowTitle != null && title.equals(rowTitle.toString()) ? i : -1;
    }
    assertTrue("No row titled " + title, position >= 0);
    list.scrollToPosition(position);
    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /**
   * Answers the system's dialog for the photos permission, if the app has opened it, as the user
   * would: allowed or refused. Returns whether the dialog was open.
   */
  public static boolean answerPhotosPermission(FragmentActivity activity, boolean allow) {
    IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
    while (dialog != null
        && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(dialog.intent.getAction())) {
      dialog = shadowOf(activity).getNextStartedActivityForResult();
    }
    if (dialog == null) {
      return false;
    }
    String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
    if (allow) {
      shadowOf(activity.getApplication()).grantPermissions(permission);
    }
    Intent answer = new Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {permission})
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
            new int[] {allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, answer);
    return true;
  }
}
