package com.google.area120.paperwork.android.main;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A device without Google Play services: the app says it needs updating, and the home screen
 * stays in use beneath the message.
 */
@RunWith(RobolectricTestRunner.class)
public final class PlayServicesGateTest {

  @Test
  public void missingPlayServicesShowsUpdateMessageOverHome() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      TextView message = null;
      for (int i = 0; i < 400 && message == null; i++) {
        idle();
        message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
      }
      assertNotNull(message);
      assertEquals(app.getString(com.google.area120.paperwork.android.R.string.status_gms_update_needed), message.getText().toString());
      assertTrue(message.isShown());
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
      assertTrue(shownFragment(activity).requireView().isShown());
    }
  }
}
