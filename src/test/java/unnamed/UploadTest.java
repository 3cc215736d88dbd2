package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.Screens;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Backing up a saved document: the upload work sends its page images, its PDF and its metadata to
 * the app's server, and the document is no longer waiting for upload; the home screen's upload
 * status shows the run's progress, then the backup complete.
 */
@RunWith(RobolectricTestRunner.class)
public final class UploadTest {
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @After
  public void forgetServer() {
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void uploadWorkBacksUpASavedDocument() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    freshWorkManager(app);
    network(app, true);
    try (ActivityController<MainActivity> controller = launch(app)) {
      // The home screen's upload status (the account menu's backup card shows it): its titles.
      ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
      UploadCardModel status = AccountMenuCards.current((UploadStateManager) root.activityBindings.uploadStateManagerProvider.get());
      List<CharSequence> titles = new ArrayList<>();
      status.title.observeForever(title -> titles.add(((TitleText) title).text));
      // Saved while the server can't be reached, so the save's own try to upload it fails.
      Document saved = ServerDocuments.saveWithPage(app, "doc-bill", "Phone bill", PaperworkCategories.billsCategory);
      assertTrue((saved.flags & 8) != 0);
      System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());

      // The app schedules its upload work, and WorkManager runs it.
      uploadScheduler(app).enableUploads().get(5, TimeUnit.SECONDS);
      WorkInfo.State state = awaitWork(app, "UploadWorker");
      assertEquals(WorkInfo.State.SUCCEEDED, state);

      File folder = new File(server.getRoot(), "documents/doc-bill");
      assertTrue(new File(folder, "metadata.pb").isFile());
      ScanPageProto page = (ScanPageProto) saved.metadata.get("doc-bill-page");
      for (int type = 1; type <= 2; type++) {
        assertTrue("image " + type, new File(folder, "files/" + page.flags.get(type)).isFile());
      }
      assertArrayEquals(Files.readAllBytes(new File(saved.subject).toPath()),
          Files.readAllBytes(new File(folder, "files/PDF").toPath()));
      assertEquals(0, ServerDocuments.stored(app, "doc-bill").flags & 8);
      // While it ran, the upload status showed its progress, up to the document sent, then the
      // backup complete.
      ShadowLooper.idleMainLooper();
      assertTrue(titles.toString(), titles.contains(app.getString(R.string.backup_in_progress_title)));
      assertEquals(10000, status.progressDrawable.getLevel());
      assertEquals(app.getString(R.string.backup_complete_title), titles.get(titles.size() - 1));
    }
  }

  @Test
  public void pageImagesTheServerHoldsAreNotSentAgain() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    freshWorkManager(app);
    network(app, true);
    try (ActivityController<MainActivity> controller = launch(app)) {
      // Saved before the server is set, so the save's own try to upload it can't race the held image below.
      Document saved = ServerDocuments.saveWithPage(app, "doc-lease", "Lease", PaperworkCategories.houseCategory);
      System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
      ScanPageProto page = (ScanPageProto) saved.metadata.get("doc-lease-page");
      // The server has the cropped page image already.
      File held = new File(server.getRoot(), "documents/doc-lease/files/" + page.flags.get(2));
      held.getParentFile().mkdirs();
      Files.write(held.toPath(), new byte[] {42});

      uploadScheduler(app).enableUploads().get(5, TimeUnit.SECONDS);
      assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(app, "UploadWorker"));

      assertArrayEquals(new byte[] {42}, Files.readAllBytes(held.toPath()));
      assertTrue(new File(held.getParentFile(), (String) page.flags.get(1)).isFile());
      assertTrue(new File(held.getParentFile(), "PDF").isFile());
    }
  }

  @Test
  public void onMobileDataWithoutItsSettingUploadsWaitForWifi() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    freshWorkManager(app);
    network(app, false);
    try (ActivityController<MainActivity> controller = launch(app)) {
      System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
      ServerDocuments.saveWithPage(app, "doc-bill", "Phone bill", PaperworkCategories.billsCategory);

      // After the save the app tries the upload at once (its change logger); the settings keep
      // mobile data for uploads off, so it waits for Wi-Fi: the upload work waits for an
      // unmetered network, the reminder of waiting uploads is scheduled, and nothing is sent.
      ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
      ((ImageFiles) root.uploadChangeLogger.get()).refresh();
      assertEquals(WorkInfo.State.ENQUEUED, awaitWork(app, "OutstandingUploadsNotificationWorker"));
      assertEquals(WorkInfo.State.ENQUEUED, awaitWork(app, "UploadWorker"));
      assertFalse(new File(server.getRoot(), "documents").exists());
      assertTrue((ServerDocuments.stored(app, "doc-bill").flags & 8) != 0);
    }
  }

  /**
   * Gives this test's app its own WorkManager: the library keeps one instance, and one tracker of
   * the network, for the whole process, which outlives a test's app.
   */
  public static void freshWorkManager(Application app) {
    Trackers.setInstance(null);
    Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
    WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
        new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
  }

  /** Puts the device on a connected network: Wi-Fi (unmetered) or mobile data (metered). */
  public static void network(Application app, boolean wifi) {
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addTransportType(wifi ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    if (wifi) {
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
  }

  static UploadSettingsController uploadScheduler(Application app) {
    ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
    return ((UploadDependencies) root.activityBindings.dependencies.get()).scheduler;
  }

  /**
   * The state of the last work of the tag once it stops running, or after a while (as the work
   * waiting for its constraints stays).
   */
  static WorkInfo.State awaitWork(Application app, String tag) throws Exception {
    WorkInfo.State state = null;
    for (int i = 0; i < 200 && (state == null || !state.isFinished()); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      state = workState(app, tag);
    }
    return state;
  }

  /** The state of the last work of the tag, read off the main thread as WorkManager asks; null when none. */
  static WorkInfo.State workState(Application app, String tag) throws Exception {
    ExecutorService reader = Executors.newSingleThreadExecutor();
    try {
      List<WorkInfo> work = reader.submit(() -> WorkManager.getInstance(app).getWorkInfosByTag(tag).get()).get();
      return work.isEmpty() ? null : work.get(work.size() - 1).getState();
    } finally {
      reader.shutdown();
    }
  }

  static ActivityController<MainActivity> launch(Application app) throws Exception {
    Screens.skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return Robolectric.buildActivity(MainActivity.class, launch).setup();
  }
}
