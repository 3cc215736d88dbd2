/*
 * The test launches MainActivity from the package's launch intent and drives the wipeout through
 * the settings screen. A per-test TemporaryFolder becomes the server's folder through the
 * PaperworkServer.FOLDER_PROPERTY system property, which is cleared after each test. Waits on
 * asynchronous steps use loops of up to 100 idle() rounds: one until the dialog exists, one until
 * it closes, and one until the device has no stored documents.
 */
package unnamed;

import static com.google.area120.paperwork.android.main.Screens.openSettings;
import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.tapRow;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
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
 * Settings' "Delete all data": the confirmation dialog opens, its button waits for the checkbox,
 * and confirming deletes the account's documents on the app's server and on the device; the
 * dialog closes and the app says the data was deleted.
 */
@RunWith(RobolectricTestRunner.class)
public final class WipeoutTest {
  /**
   * JUnit creates a new empty folder for each test and deletes it afterwards.
   */
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @After
  public void forgetServer() {
    // Cleared so that later tests do not point at this test's folder after it is deleted.
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void confirmingWipeoutDeletesTheDataOnTheServerAndTheDevice() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      // Set before saveAndUpload, so the upload lands in this test's folder, where the final check
      // looks for documents/doc-tax.
      System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
      ServerDocuments.saveAndUpload(app, "doc-tax", "Tax return");
      // One stored document is the baseline that the wipeout must bring to zero.
      assertEquals(1, ServerDocuments.stored(app));
      SettingsFragment settings = openSettings(activity);

      // The user taps the "Delete all data" row.
      tapRow(settings, activity.getString(R.string.settings_wipeout_title));

      WipeoutDialogFragment wipeout = null;
      // Waits until the fragment under the "WIPEOUT_DIALOG" tag is in the settings screen's child
      // fragment manager and its Dialog has been created. The tag must match the one the settings
      // screen uses, or wipeout stays null.
      for (int i = 0; i < 100 && (wipeout == null || wipeout.getDialog() == null); i++) {
        idle();
        wipeout = (WipeoutDialogFragment)
            settings.getChildFragmentManager().findFragmentByTag("WIPEOUT_DIALOG");
      }
      assertNotNull(wipeout);
      Dialog dialog = wipeout.getDialog();
      assertNotNull(dialog);
      assertTrue(dialog.isShowing());
      TextView title = dialog.findViewById(R.id.wipeout_title);
      TextView button = dialog.findViewById(R.id.wipeout_button);
      CheckBox confirm = dialog.findViewById(R.id.wipeout_confirm_checkbox);
      assertEquals(activity.getString(R.string.wipeout_title), title.getText().toString());
      assertEquals(activity.getString(R.string.wipeout_button), button.getText().toString());

      // The delete button waits for the confirmation.
      assertFalse(button.isEnabled());
      // Checking the box is what enables the button. idle() runs any queued updates before the
      // check.
      confirm.performClick();
      idle();
      assertTrue(button.isEnabled());

      // Confirming deletes everything: the dialog closes and the app says so.
      button.performClick();
      // Deletion finishes after the click returns, so this polls until the dialog has closed.
      for (int i = 0; i < 100 && dialog.isShowing(); i++) {
        idle();
      }
      assertFalse(dialog.isShowing());
      // One more round gives the snackbar time to show before its text view is looked up by the
      // Material library's id.
      idle();
      TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
      assertNotNull(message);
      assertEquals(activity.getString(R.string.wipeout_done_message), message.getText().toString());
      // Nothing is left of the document on the server or on the device.
      assertFalse(new File(server.getRoot(), "documents/doc-tax").exists());
      // The device's count is polled, since local deletion can finish after the dialog closes; the
      // server file above is checked only once.
      for (int i = 0; i < 100 && ServerDocuments.stored(app) > 0; i++) {
        idle();
      }
      assertEquals(0, ServerDocuments.stored(app));
    }
  }
}
