package com.google.area120.paperwork.android.settings;

import static com.google.area120.paperwork.android.main.Screens.answerPhotosPermission;
import static com.google.area120.paperwork.android.main.Screens.openSettings;
import static com.google.area120.paperwork.android.main.Screens.tapRow;
import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View.MeasureSpec;
import android.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountProcessor;
import unnamed.AutoImportWorker;
import unnamed.ExceptionMode;
import unnamed.WorkRequest;

/**
 * Flips each switch of the settings screen, and opens the screen again to find the switch as it
 * was left.
 */
@RunWith(RobolectricTestRunner.class)
public final class SettingsSwitchesTest {

  /** The tags of the auto-import work (AutoImportWorkScheduler): hourly, and on new photos. */
  private static final String[] AUTO_IMPORT_TAGS = {"AutoImportPeriodicWorker", "AutoImportWorker"};

  @Test
  public void autoImportIsStoredAndSchedulesItsWork() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    // Turned on: stored, and the work (the hourly one and the new-photo one) is queued.
    assertTrue(flipAndReopen("AUTO_IMPORT_SETTING_KEY"));
    for (String tag : AUTO_IMPORT_TAGS) {
      List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(tag).get();
      assertEquals(tag, 1, work.size());
      assertEquals(tag, WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    // Another account's new-photo work carries the same tag.
    AccountProcessor other = AccountProcessor.create(1000, ExceptionMode.I_AM_THE_FRAMEWORK);
    WorkRequest.enqueue(WorkManager.getInstance(app), other, AutoImportWorker.buildWorkSpec()).getResult().get();

    // Turned off again: stored, and that work is cancelled; the other account's is left queued.
    assertFalse(flipAndReopen("AUTO_IMPORT_SETTING_KEY"));
    for (String tag : AUTO_IMPORT_TAGS) {
      List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(tag).get();
      assertFalse(tag, work.isEmpty());
      for (WorkInfo info : work) {
        boolean others = info.getTags().contains("account_id_1000");
        assertEquals(tag, others ? WorkInfo.State.ENQUEUED : WorkInfo.State.CANCELLED, info.getState());
      }
    }
  }

  @Test
  public void autoImportStaysOffWhenPhotosAreRefused() throws Exception {
    try (ActivityController<MainActivity> controller = launch()) {
      MainActivity activity = controller.get();
      // The home screen asks for the photos permission first; the user refuses.
      idle();
      assertTrue(answerPhotosPermission(activity, false));
      SettingsFragment settings = openSettings(activity);
      RecyclerView list = settings.getListView();
      SwitchPreferenceCompat toggle = (SwitchPreferenceCompat)
          ((PreferenceGroupAdapter) list.getAdapter()).getItem(position(list, "AUTO_IMPORT_SETTING_KEY"));
      tapRow(settings, activity.getString(R.string.settings_auto_import_title));
      // Turning auto-import on asks again; refused again, the switch shows off.
      assertTrue(answerPhotosPermission(activity, false));
      for (int i = 0; i < 10; i++) {
        idle();
      }
      assertFalse(toggle.isChecked());
    }
  }

  @Test
  public void mobileDataForUploadsIsStoredAndReschedulesUploads() throws Exception {
    boolean mobileData = flipAndReopen("UPLOAD_SETTING_KEY");
    // The queued upload work now waits for the network the setting allows.
    NetworkType network = mobileData ? NetworkType.CONNECTED : NetworkType.UNMETERED;
    assertEquals(network, requiredNetwork("UploadWorker"));
    assertEquals(network, requiredNetwork("UploadPeriodicWorker"));
  }

  @Test
  public void saveToDriveIsStored() throws Exception {
    flipAndReopen("DRIVE_SETTING_KEY");
  }

  /**
   * The network the queued work of the tag waits for; one request of it is queued. WorkManager's
   * records are read off the main thread, as it asks.
   */
  private static NetworkType requiredNetwork(String tag) throws Exception {
    WorkManagerImpl workManager =
        (WorkManagerImpl) WorkManager.getInstance(RuntimeEnvironment.getApplication());
    ExecutorService reader = Executors.newSingleThreadExecutor();
    try {
      return reader.submit(() -> {
        NetworkType network = null;
        int queued = 0;
        for (WorkInfo info : workManager.getWorkInfosByTag(tag).get()) {
          if (info.getState() == WorkInfo.State.ENQUEUED) {
            queued++;
            network = workManager.getWorkDatabase().workSpecDao()
                .getWorkSpec(info.getId().toString()).constraints.getRequiredNetworkType();
          }
        }
        assertEquals(tag, 1, queued);
        return network;
      }).get();
    } finally {
      reader.shutdown();
    }
  }

  /**
   * Taps the switch of the given key, then finds it flipped in a newly opened settings screen.
   * Returns the switch's new state.
   */
  private static boolean flipAndReopen(String key) throws Exception {
    boolean before;
    try (ActivityController<MainActivity> controller = launch()) {
      SettingsFragment settings = openSettings(controller.get());
      // The user taps the switch's row in the screen's list.
      RecyclerView list = settings.getListView();
      int position = position(list, key);
      SwitchPreferenceCompat toggle =
          (SwitchPreferenceCompat) ((PreferenceGroupAdapter) list.getAdapter()).getItem(position);
      before = toggle.isChecked();
      list.scrollToPosition(position);
      // Lay the list out at a phone's size, so its rows are there to tap.
      list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
      list.findViewHolderForAdapterPosition(position).itemView.performClick();
      // The switch waits, disabled, until the setting is stored; the main thread runs its answer.
      for (int i = 0; i < 100 && (toggle.isChecked() == before || !toggle.isEnabled()); i++) {
        idle();
      }
      assertEquals(!before, toggle.isChecked());
      assertTrue(toggle.isEnabled());
      controller.pause().stop().destroy();
    }
    try (ActivityController<MainActivity> controller = launch()) {
      RecyclerView list = openSettings(controller.get()).getListView();
      SwitchPreferenceCompat toggle =
          (SwitchPreferenceCompat) ((PreferenceGroupAdapter) list.getAdapter()).getItem(position(list, key));
      for (int i = 0; i < 100 && toggle.isChecked() == before; i++) {
        idle();
      }
      assertEquals(!before, toggle.isChecked());
    }
    return !before;
  }

  /** The row of the screen's list that shows the preference of the key. */
  private static int position(RecyclerView list, String key) {
    PreferenceGroupAdapter rows = (PreferenceGroupAdapter) list.getAdapter();
    for (int i = 0; i < rows.getItemCount(); i++) {
      if (key.equals(rows.getItem(i).getKey())) {
        return i;
      }
    }
    throw new AssertionError("No row for " + key);
  }

  private static ActivityController<MainActivity> launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return Robolectric.buildActivity(MainActivity.class, launch).setup();
  }
}
