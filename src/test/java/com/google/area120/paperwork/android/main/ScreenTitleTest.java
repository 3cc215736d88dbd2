/*
 * Starts the app on its home screen with photo reading already granted, opens settings through
 * Screens.openSettings and checks the toolbar's title there. It then finds the toolbar's
 * navigation button among the toolbar's children, taps it and checks the screen and title after
 * returning. The toolbar view is looked up once and read again after navigating, so the last check
 * expects the activity to keep that same toolbar for both screens.
 */
package com.google.area120.paperwork.android.main;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.openSettings;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A screen's title shows in the activity's toolbar, whose Up button leads back home, where the
 * toolbar shows the app's name again.
 */
@RunWith(RobolectricTestRunner.class)
public final class ScreenTitleTest {

  @Test
  public void settingsTitleShowsInToolbarWithUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Must run before the activity is built; otherwise the app starts on the introduction and
    // openSettings' cast of the shown fragment to HomeScreenFragment fails.
    skipIntroduction();
    // Photos may be read, so the home screen asks nothing when it shows again.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The try-with-resources closes the controller when the test ends, even if an assertion fails.
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      openSettings(activity);
      Toolbar toolbar = activity.findViewById(R.id.toolbar);
      assertEquals(View.VISIBLE, toolbar.getVisibility());
      assertEquals(activity.getString(R.string.settings_title), String.valueOf(toolbar.getTitle()));

      // Toolbar does not hand out its navigation button, so the loop looks for the ImageButton
      // child whose drawable is the very same object as the navigation icon (an identity test). If
      // no child matches, up stays null and the assertion below fails.
      View up = null;
      for (int i = 0; i < toolbar.getChildCount(); i++) {
        View child = toolbar.getChildAt(i);
        if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
          up = child;
        }
      }
      assertNotNull(up);
      up.performClick();
      // One idle pass lets the navigation to the home screen complete before the shown fragment is
      // read.
      idle();
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
      // The home screen's toolbar shows the app's name again, not the settings' title.
      assertEquals(activity.getString(R.string.app_name), String.valueOf(toolbar.getTitle()));
    }
  }
}
