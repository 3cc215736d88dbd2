package unnamed;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.google.area120.paperwork.android.main.MainActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start schedules the sync worker; once the device charges, WorkManager runs it: the
 * device account's orphaned cache files and folders and the data of an account no longer on the device are
 * removed, while the device account's data stays.
 */
@RunWith(RobolectricTestRunner.class)
public final class HousekeepingSyncTest {
  @Test
  public void whileChargingTheSyncRemovesOrphanedCachesAndDataOfGoneAccounts() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    // This process's WorkManager, as a new process of the app has it (tests share one process).
    Trackers.setInstance(null);
    Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
    WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
        new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    File page = file(app.getFilesDir(), "accounts/0/page_images/page.jpeg");
    File orphanedCache = file(app.getCacheDir(), "accounts/0/account_cache/old");
    File orphanedFolder = file(app.getCacheDir(), "accounts/0/account_cache/older/part").getParentFile();
    File goneFiles = file(app.getFilesDir(), "accounts/7/page_images/page.jpeg").getParentFile().getParentFile();
    File goneCache = file(app.getCacheDir(), "accounts/7/tempOriginals/page.jpeg").getParentFile().getParentFile();

    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      // The device is put on its charger.
      app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
          .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
          .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
      app.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
      for (int i = 0; i < 600 && (orphanedCache.exists() || orphanedFolder.exists() || goneFiles.exists() || goneCache.exists()); i++) {
        idle();
      }
    }
    assertFalse(orphanedCache.exists());
    assertFalse(orphanedFolder.exists());
    assertFalse(goneFiles.exists());
    assertFalse(goneCache.exists());
    assertTrue(page.exists());
  }

  private static File file(File root, String path) throws Exception {
    File file = new File(root, path);
    assertTrue(file.getParentFile().mkdirs() && file.createNewFile());
    return file;
  }
}
