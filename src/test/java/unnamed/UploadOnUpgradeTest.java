package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.work.WorkInfo;
import com.google.area120.paperwork.android.storage.upload.UploadOnUpgradeReceiver_Receiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After an app update the system tells the app (its process started for the broadcast, no screen
 * open), which schedules its upload work again.
 */
@RunWith(RobolectricTestRunner.class)
public final class UploadOnUpgradeTest {
  @Test
  public void appUpdateSchedulesTheUploadWorkAgain() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    UploadTest.freshWorkManager(app);
    // On mobile data, which the upload settings do not allow, the work waits once scheduled.
    UploadTest.network(app, false);
    assertNull(UploadTest.workState(app, "UploadWorker"));

    Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName());
    assertEquals(1, shadowOf(app).getReceiversForIntent(replaced).stream()
        .filter(receiver -> receiver instanceof UploadOnUpgradeReceiver_Receiver).count());
    app.sendBroadcast(replaced);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(WorkInfo.State.ENQUEUED, UploadTest.awaitWork(app, "UploadWorker"));
    assertEquals(WorkInfo.State.ENQUEUED, UploadTest.awaitWork(app, "UploadPeriodicWorker"));
  }
}
