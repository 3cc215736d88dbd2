package com.google.area120.paperwork.android.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.area120.paperwork.android.Paperwork_Application;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does: the manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public final class AppStartTest {

  @Test
  public void launcherOpensHomeScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof Paperwork_Application);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertNotNull(launch);
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(launcher, launch).setup()) {
      ShadowLooper.idleMainLooper();
      assertTrue(shownFragment((FragmentActivity) controller.get()) instanceof HomeScreenFragment);
    }
  }

  /** The fragment the activity's navigation host shows. */
  private static Fragment shownFragment(FragmentActivity activity) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof NavHostFragment) {
        return fragment.getChildFragmentManager().getPrimaryNavigationFragment();
      }
    }
    return null;
  }
}
