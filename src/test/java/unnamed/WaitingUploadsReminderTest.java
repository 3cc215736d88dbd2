/*
 * Each test starts a new WorkManager, sets the network off with UploadTest.network, saves one
 * document and back-dates its upload request with waitedSince. runReminder then enqueues the
 * reminder and polls Robolectric's NotificationManager shadow for NOTIFICATION_ID. The first test
 * also takes the intent inside the notification's action, launches MainActivity with it and polls
 * until the BackupReviewFragment's stack shows the document's title. The second test expects no
 * notification at all.
 */
package unnamed;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.Screens;
import com.google.area120.paperwork.android.storage.upload.ui.BackupReviewFragment;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The reminder of uploads waiting for Wi-Fi (OutstandingUploadsNotificationWorker): once a
 * document has waited longer than the threshold it posts a notification, whose action opens the
 * backup review listing the waiting documents; within the threshold it posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public final class WaitingUploadsReminderTest {
  /**
   * Must equal the id the reminder posts with; otherwise runReminder finds nothing and returns
   * null, so the first test fails and the second passes whatever the reminder does.
   */
  private static final int NOTIFICATION_ID = 401766778;

  @Test
  public void uploadsWaitingLongAreShownInTheBackupReview() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    UploadTest.freshWorkManager(app);
    UploadTest.network(app, false);
    ServerDocuments.saveWithPage(app, "doc-bill", "Phone bill", PaperworkCategories.billsCategory);
    // Two days is 172,800 seconds, and this test expects it to exceed the threshold; the second
    // test expects 7,200 seconds (two hours) not to.
    waitedSince("doc-bill", TimeUnit.DAYS.toSeconds(2));

    Notification reminder = runReminder(app);
    assertNotNull(reminder);
    assertEquals("outstanding_uploads", reminder.getChannelId());
    // Quantity 1 picks the singular form, and the second 1 fills its count, since exactly one
    // document is waiting.
    assertEquals(app.getResources().getQuantityString(R.plurals.outstanding_uploads_title, 1, 1),
        reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals(app.getString(R.string.outstanding_uploads_action), reminder.actions[0].title.toString());

    // The user taps its action: the app opens on the backup review, which lists the document.
    Intent review = shadowOf(reminder.actions[0].actionIntent).getSavedIntent();
    // getSavedIntent returns the Intent wrapped in the action's PendingIntent, so the activity
    // below is launched the way a tap would launch it.
    assertEquals("ACTION_BACKUP_REVIEW", review.getAction());
    Screens.skipIntroduction();
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, review).setup()) {
      View listed = null;
      Fragment shown = null;
      // Polls for at most 100 rounds and stops once the title is found. Each round runs queued
      // work, then measures and lays out the decor view by hand at a fixed 1080×1920, so views
      // made during layout exist before withText searches them.
      for (int i = 0; i < 100 && listed == null; i++) {
        idle();
        shown = shownFragment(controller.get());
        View root = controller.get().getWindow().getDecorView();
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // listed stays null until the fragment shown is a BackupReviewFragment with a view.
        listed = shown instanceof BackupReviewFragment && shown.getView() != null
            ? withText(shown.getView().findViewById(R.id.backup_review_stack), "Phone bill") : null;
      }
      // The message names the fragment that was shown instead, or "null", when the assertion
      // fails.
      assertTrue(String.valueOf(shown), shown instanceof BackupReviewFragment);
      assertNotNull(listed);
    }
  }

  @Test
  public void uploadsWaitingWithinTheThresholdPostNothing() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    UploadTest.freshWorkManager(app);
    UploadTest.network(app, false);
    ServerDocuments.saveWithPage(app, "doc-bill", "Phone bill", PaperworkCategories.billsCategory);
    waitedSince("doc-bill", TimeUnit.HOURS.toSeconds(2));

    assertNull(runReminder(app));
  }

  /** Makes the upload request of document id as old as secondsAgo. */
  private static void waitedSince(String id, long secondsAgo) throws Exception {
    // Upload time in whole seconds. For example, with now at 1,000,000 s and two days back,
    // requested is 1,000,000 − 172,800 = 827,200.
    long requested = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - secondsAgo;
    Application app = RuntimeEnvironment.getApplication();
    // Rewrites the stored document through a function of its current value. get waits at most 5
    // seconds for the write and throws if it has not finished by then.
    ServerDocuments.store(app).metadataDao.updateDocument(id, stored -> {
      ProtoBuilder document = ((Document) stored).toBuilder();
      // The new timestamp goes onto a copy of the document's cropSettings, and that copy is then
      // placed in the document builder, so stored itself is only read.
      ProtoBuilder upload = ((Document) stored).cropSettings.toBuilder();
      upload.copyOnWrite();
      ((CropSettings) upload.instance).timestamp = requested;
      document.copyOnWrite();
      ((Document) document.instance).cropSettings = (CropSettings) upload.build();
      return document.build();
    }).get(5, TimeUnit.SECONDS);
  }

  /**
   * Has the app schedule the reminder, as it does while uploads wait for Wi-Fi; WorkManager runs
   * it. The reminder's notification, or null when it posted none.
   */
  private static Notification runReminder(Application app) throws Exception {
    ((UploadScheduler) UploadTest.uploadScheduler(app)).enqueueNotification(false).get(5, TimeUnit.SECONDS);
    // The enqueue future above only confirms that the work was queued. The reminder runs as idle()
    // drains work, so the notification is polled for up to 100 rounds; null after all of them
    // counts as posting nothing.
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    Notification posted = null;
    for (int i = 0; i < 100 && posted == null; i++) {
      idle();
      posted = shadowOf(notifications).getNotification(NOTIFICATION_ID);
    }
    return posted;
  }

  /** The view under root that shows text, or null. */
  private static View withText(View root, String text) {
    // contentEquals compares against any CharSequence, so styled text with the same characters
    // also matches.
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      return root;
    }
    // Depth-first in child order; the first match wins. A view that is not a ViewGroup skips the
    // loop.
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View found = withText(((ViewGroup) root).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
