package unnamed;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sending feedback: the stack overview's feedback dialog (shown for a low rating) and the backup
 * review's "Send feedback" link post a FeedbackEvent; the main activity starts Google Feedback,
 * whose stand-in keeps the report in the cache's feedback/ folder (the link's with a screenshot),
 * and nothing is mailed.
 */
@RunWith(RobolectricTestRunner.class)
public final class SendFeedbackTest {

  @Test
  public void feedbackDialogSendStartsFeedbackWithoutScreenshot() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    try (ActivityController<MainActivity> controller = start()) {
      FragmentActivity activity = controller.get();
      StackOverviewFragment stacks = stackOverview(activity);

      // A low rating posts DismissEvent (StarRatingClickHandler kind 2): the feedback dialog shows.
      EventBus.post(new DismissEvent(), stacks.requireView());
      FeedbackDialogFragment dialog = null;
      for (int i = 0; i < 20 && (dialog == null || dialog.getDialog() == null); i++) {
        idle();
        dialog = (FeedbackDialogFragment) stacks.getChildFragmentManager().findFragmentByTag("RATING_FEEDBACK_FRAGMENT");
      }
      assertNotNull(dialog);
      Dialog shown = dialog.getDialog();
      assertTrue(shown.isShowing());
      shown.findViewById(R.id.send_feedback).performClick();

      // The report's folder is made; the dialog asks for no screenshot (its report is the app's
      // log, which only a device's logcat gives).
      File folder = new File(app.getCacheDir(), "feedback");
      for (int i = 0; i < 20 && !folder.isDirectory(); i++) {
        idle();
      }
      assertTrue(folder.isDirectory());
      assertFalse(new File(folder, "screenshot.png").exists());
      assertNull(nextStarted(activity));
      assertTrue(!shown.isShowing());
    }
  }

  @Test
  public void feedbackLinkKeepsScreenshot() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    try (ActivityController<MainActivity> controller = start()) {
      FragmentActivity activity = controller.get();
      StackOverviewFragment stacks = stackOverview(activity);

      new LinkSpan().onClick(stacks.requireView());
      // The report is a PNG of the screen, kept on this machine; nothing is mailed.
      File file = new File(new File(app.getCacheDir(), "feedback"), "screenshot.png");
      for (int i = 0; i < 20 && !file.exists(); i++) {
        idle();
      }
      assertTrue(file.length() > 8);
      byte[] header = new byte[8];
      try (InputStream in = new FileInputStream(file)) {
        assertEquals(8, in.read(header));
      }
      assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, header);
      assertNull(nextStarted(activity));
    }
  }

  private static ActivityController<MainActivity> start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return Robolectric.buildActivity(MainActivity.class, launch).setup();
  }

  private static StackOverviewFragment stackOverview(FragmentActivity activity) throws InterruptedException {
    StackOverviewFragment stacks = null;
    for (int i = 0; i < 100 && (stacks == null || stacks.getView() == null); i++) {
      idle();
      stacks = find(activity.getSupportFragmentManager().getFragments());
    }
    assertNotNull(stacks);
    assertNotNull(stacks.getView());
    Shadows.shadowOf(activity).clearNextStartedActivities();
    return stacks;
  }

  private static Intent nextStarted(FragmentActivity activity) throws InterruptedException {
    ShadowActivity shadow = Shadows.shadowOf(activity);
    Intent started = null;
    for (int i = 0; i < 20 && started == null; i++) {
      idle();
      started = shadow.getNextStartedActivity();
    }
    return started;
  }

  /** The stack overview among the fragments and their children, or null. */
  private static StackOverviewFragment find(List<Fragment> fragments) {
    for (Fragment fragment : fragments) {
      if (fragment instanceof StackOverviewFragment) {
        return (StackOverviewFragment) fragment;
      }
      if (fragment.getHost() != null) {
        StackOverviewFragment found = find(fragment.getChildFragmentManager().getFragments());
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
