/*
 * Writes a status file into a temporary folder, points the server at that folder through a system
 * property, and launches whatever activity the package's launch intent names. It finds the
 * HomeFragment anywhere in the fragment tree and checks the content under HOME_CONTENT_TAG after
 * each bottom-navigation tap. The second tab's status check is confirmed in two ways: through the
 * last log line under the StatusCheckFragmentPeer tag, and through a non-empty snackbar. Waits
 * combine short real sleeps with main-looper idling, so that work off the main thread can finish.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen's bottom navigation switches its content between the two tabs; the second checks
 * the client's status with the app's server and shows what it answers.
 */
@RunWith(RobolectricTestRunner.class)
public final class HomeTabsTest {
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @After
  public void forgetServer() {
    // Cleared after each test, because the property is process-wide and the temporary folder it
    // names is deleted once the rule finishes.
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void bottomNavigationSwitchesHomeContent() throws Exception {
    // The server's state: this account is not supported.
    Files.write(server.newFile("client_status").toPath(), "2".getBytes(StandardCharsets.UTF_8));
    // The property must be set before the activity starts, since the status check runs while the
    // test is already polling.
    System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The class is taken from the manifest's launch intent, so the test starts whichever activity
    // is the launcher. asSubclass fails fast if that class is not an Activity.
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(launcher, launch).setup()) {
      FragmentActivity activity = (FragmentActivity) controller.get();
      HomeFragment home = null;
      for (int i = 0; i < 100 && home == null; i++) {
        // Each round sleeps 50 ms and then idles the main looper, so the wait is capped at about
        // five seconds of real time.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        home = find(activity.getSupportFragmentManager().getFragments());
      }
      assertNotNull(home);
      assertTrue(content(home) instanceof StackOverviewFragment);

      // The second item ("All documents"): the code puts the client-status-check fragment there.
      tap(activity, R.id.nav_all_documents);
      assertTrue(content(home) instanceof ListFragment);
      assertTrue(content(home).isResumed());
      // The tab checks the client's status with the server, and shows its answer.
      String status = null;
      for (int i = 0; i < 100 && status == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        // The inner loop overwrites status on each pass, so it ends holding the newest message for
        // the tag, or null if nothing has been logged yet.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatusCheckFragmentPeer")) {
          status = item.msg;
        }
      }
      assertNotNull(status);
      // Passing status as the failure message shows the actual logged line when the suffix does
      // not match.
      assertTrue(status, status.endsWith("Client status UNSUPPORTED_ACCOUNT"));
      // One more idle lets the snackbar posted after the log line reach the view tree before it is
      // looked up.
      ShadowLooper.idleMainLooper();
      TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
      assertNotNull(message);
      assertTrue(message.isShown());
      assertFalse(message.getText().toString().isEmpty());

      // The first item brings the stacks back.
      tap(activity, R.id.nav_stacks);
      assertTrue(content(home) instanceof StackOverviewFragment);
      assertTrue(content(home).isResumed());
    }
  }

  private static void tap(FragmentActivity activity, int itemId) throws InterruptedException {
    // The item's view is found inside the bottom navigation view by its menu id, and performClick
    // returns true only if a click listener ran.
    View item = activity.findViewById(R.id.bottom_navigation_view).findViewById(itemId);
    assertNotNull(item);
    assertTrue(item.performClick());
    // Ten short sleep-and-idle rounds give the fragment transaction time to commit before the
    // caller checks the content.
    for (int i = 0; i < 10; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
  }

  private static Fragment content(HomeFragment home) {
    // Returns null when no child carries the tag, which makes the callers' instanceof checks fail.
    return home.getChildFragmentManager().findFragmentByTag("HOME_CONTENT_TAG");
  }

  /**
   * A depth-first search that returns the first HomeFragment in pre-order, checking each fragment
   * before its children, or null if none is found.
   */
  private static HomeFragment find(Iterable<Fragment> fragments) {
    for (Fragment fragment : fragments) {
      if (fragment instanceof HomeFragment) {
        return (HomeFragment) fragment;
      }
      HomeFragment child = find(fragment.getChildFragmentManager().getFragments());
      if (child != null) {
        return child;
      }
    }
    return null;
  }
}
