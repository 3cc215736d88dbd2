package com.google.area120.paperwork.android.stacks.postscan;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.Screens;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Document;
import unnamed.DocumentStore;
import unnamed.OptionalValue;

/**
 * Once a new document is filed from the post-scan sheet, the home screen asks whether to save
 * documents to Drive; turned on, the setting is stored, the document is marked for Drive, and the
 * home screen's message about it opens the document. Declined, documents are filed with no such
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public final class SaveToDriveTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void promptTurnsSaveToDriveOnAndMarksTheDocument() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      String id = ((Document) SharedImages.storedDocuments().get(0)).author;
      // Done on the post-scan sheet files the document; the prompt follows.
      View done = null;
      for (int i = 0; i < 100 && done == null; i++) {
        idle();
        Fragment sheet = shownFragment(activity).getChildFragmentManager().findFragmentByTag("POST_SCAN_FRAGMENT");
        done = sheet != null && sheet.getView() != null ? sheet.getView().findViewById(R.id.post_scan_done) : null;
      }
      done.performClick();
      DialogFragment prompt = null;
      for (int i = 0; i < 100 && prompt == null; i++) {
        idle();
        prompt = (DialogFragment) tagged(shownFragment(activity).getChildFragmentManager(), "DRIVE_FRAGMENT");
      }
      assertNotNull(prompt);
      Dialog dialog = prompt.getDialog();
      CompoundButton toggle = dialog.findViewById(R.id.save_to_drive_screen_switch);
      toggle.performClick();
      assertTrue(toggle.isChecked());
      dialog.findViewById(R.id.continue_button).performClick();
      for (int i = 0; i < 100 && dialog.isShowing(); i++) {
        idle();
      }
      assertTrue(!dialog.isShowing());

      // The document is marked to be saved to Drive, and the home screen says it is saved there,
      // with a way to view it.
      Document document = stored(id);
      for (int i = 0; i < 100 && (document.cropSettings == null || !document.cropSettings.grayscale); i++) {
        idle();
        document = stored(id);
      }
      assertTrue(document.cropSettings.grayscale);
      View message = null;
      for (int i = 0; i < 20 && message == null; i++) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        message = withText(activity.getWindow().getDecorView(),
            activity.getString(R.string.saved_to_drive_message, activity.getString(R.string.app_name)));
      }
      assertNotNull(message);
      // Its View opens the document.
      ((View) message.getParent()).findViewById(com.google.android.material.R.id.snackbar_action).performClick();
      for (int i = 0; i < 100 && !(shownFragment(activity) instanceof DetailFragment); i++) {
        idle();
      }
      assertEquals(id, ((DetailFragment) shownFragment(activity)).getValue().documentId);
      activity.getOnBackPressedDispatcher().onBackPressed();

      // The settings screen shows the setting on.
      RecyclerView list = Screens.openSettings(activity).getListView();
      PreferenceGroupAdapter rows = (PreferenceGroupAdapter) list.getAdapter();
      SwitchPreferenceCompat drive = null;
      for (int i = 0; i < rows.getItemCount(); i++) {
        drive = "DRIVE_SETTING_KEY".equals(rows.getItem(i).getKey()) ? (SwitchPreferenceCompat) rows.getItem(i) : drive;
      }
      assertTrue(drive.isChecked());
    }
  }

  @Test
  public void declinedPromptFilesTheDocumentsWithNoDriveMessage() throws Exception {
    String first;
    try (ActivityController<MainActivity> controller = SharedImages.openSharedImage(otherApp.newFolder())) {
      FragmentActivity activity = controller.get();
      first = SharedImages.save(controller).author;
      SharedImages.fileInBills(activity);
      DialogFragment prompt = null;
      for (int i = 0; i < 100 && prompt == null; i++) {
        idle();
        prompt = (DialogFragment) tagged(shownFragment(activity).getChildFragmentManager(), "DRIVE_FRAGMENT");
      }
      // The switch left off, Continue declines.
      Dialog dialog = prompt.getDialog();
      dialog.findViewById(R.id.continue_button).performClick();
      for (int i = 0; i < 100 && dialog.isShowing(); i++) {
        idle();
      }
      assertFalse(dialog.isShowing());
      assertFiledWithNoDriveMessage(activity, first);
    }

    // A document filed later is not saved to Drive either, and nothing says it is.
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(otherApp.newFolder())) {
      FragmentActivity activity = controller.get();
      SharedImages.fileInBills(activity);
      String later = null;
      for (Object document : SharedImages.storedDocuments()) {
        later = first.equals(((Document) document).author) ? later : ((Document) document).author;
      }
      assertFiledWithNoDriveMessage(activity, later);
      assertNull(tagged(shownFragment(activity).getChildFragmentManager(), "DRIVE_FRAGMENT"));
    }
  }

  /** Waits until the document is filed, then finds it not marked for Drive and no message saying it is. */
  private static void assertFiledWithNoDriveMessage(FragmentActivity activity, String id) throws Exception {
    for (int i = 0; i < 100 && stored(id).locked; i++) {
      idle();
    }
    assertFalse(stored(id).locked);
    assertFalse(stored(id).cropSettings != null && stored(id).cropSettings.grayscale);
    String message = activity.getString(R.string.saved_to_drive_message, activity.getString(R.string.app_name));
    for (int i = 0; i < 20; i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      assertNull(withText(activity.getWindow().getDecorView(), message));
    }
  }

  private static Document stored(String id) throws Exception {
    return (Document) ((OptionalValue) ((DocumentStore) SharedImages.root().localDocumentStoreProvider.get())
        .metadataDao.exportDocument(id).get(5, TimeUnit.SECONDS)).get();
  }

  /** The fragment with the given tag among the fragments of manager and their children. */
  private static Fragment tagged(FragmentManager manager, String tag) {
    for (Fragment fragment : manager.getFragments()) {
      Fragment found = tag.equals(fragment.getTag()) ? fragment : tagged(fragment.getChildFragmentManager(), tag);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The text view among view's descendants that shows text. */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
