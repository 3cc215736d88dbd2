/*
 * Launches the app, notes how many analytics events were already logged, opens the settings, and
 * then looks only at the events logged after that point. The test passes if one of them is a
 * screen_view whose screen name and class name the settings screen.
 */
package unnamed;

import static com.google.area120.paperwork.android.main.Screens.openSettings;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opening a screen records its screen view with Firebase Analytics (its stand-in keeps it). */
@RunWith(RobolectricTestRunner.class)
public final class AnalyticsTest {
  @Test
  public void openingTheSettingsRecordsTheirScreenView() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      // Events from the launch itself, such as the home screen's view, sit before this index, so
      // they cannot satisfy the check.
      int before = FirebaseAnalytics.getInstance(app).getLoggedEvents().size();
      openSettings(controller.get());
      List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
      boolean recorded = false;
      for (FirebaseAnalytics.Event event : events.subList(before, events.size())) {
        // Putting the literals first makes a missing parameter compare as false, because
        // Bundle.getString returns null for an absent key.
        recorded |= event.name.equals("screen_view")
            && "SettingsScreen".equals(event.params.getString("screen_name"))
            && "SettingsFragment".equals(event.params.getString("screen_class"));
      }
      assertTrue(recorded);
    }
  }
}
