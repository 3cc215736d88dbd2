/*
 * Exercises the settings export: the test launches MainActivity, points
 * PaperworkServer.FOLDER_PROPERTY at a temporary folder, saves and uploads one document, then taps
 * the takeout row in SettingsFragment. It polls for the "TAKEOUT_DIALOG" fragment until its dialog
 * exists, checks the ready title and taps submit. Once the dialog closes, it expects a snackbar
 * with the sync start message and the document's metadata file in the server folder's takeout
 * tree.
 */
package unnamed;

import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.openSettings;
import static com.google.area120.paperwork.android.main.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.settings.SettingsFragment;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Settings' "Export all documents to Drive": the dialog's Export asks the app's server to export
 * the account's documents; the server copies them into an export, and the app says it started.
 */
@RunWith(RobolectricTestRunner.class)
public final class TakeoutTest {
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @After
  public void forgetServer() {
    // Clears the property so later tests in the same process do not reach this test's server
    // folder.
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void exportRunsOnTheServerAndSaysItStarted() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      // The property is set after the activity is set up but before the save and upload, so both
      // use this folder.
      System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
      ServerDocuments.saveAndUpload(app, "doc-lease", "Lease agreement");
      SettingsFragment settings = openSettings(activity);

      tapRow(settings, activity.getString(R.string.settings_takeout));
      TakeoutDialogFragment takeout = null;
      // The fragment can be missing, or present without its dialog, for a few rounds; the loop
      // waits for both, up to 100 rounds.
      for (int i = 0; i < 100 && (takeout == null || takeout.getDialog() == null); i++) {
        idle();
        takeout = (TakeoutDialogFragment) settings.getChildFragmentManager().findFragmentByTag("TAKEOUT_DIALOG");
      }
      assertNotNull(takeout);
      Dialog dialog = takeout.getDialog();
      assertTrue(dialog.isShowing());
      assertEquals(activity.getString(R.string.takeout_ready_title),
          ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());

      dialog.findViewById(R.id.submit).performClick();
      // Waits up to 100 idle rounds for the submit to close the dialog.
      for (int i = 0; i < 100 && dialog.isShowing(); i++) {
        idle();
      }
      assertFalse(dialog.isShowing());
      // The snackbar's text view is found by the material library's id anywhere in the activity's
      // views.
      TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
      assertNotNull(message);
      assertEquals(activity.getString(R.string.sync_start_message), message.getText().toString());
      // The server's export holds the document.
      assertTrue(new File(server.getRoot(), "takeout/1/doc-lease/metadata.pb").isFile());
    }
  }
}
