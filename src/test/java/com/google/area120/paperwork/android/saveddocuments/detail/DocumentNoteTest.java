/*
 * Checks that a document's note survives saving and reopening. The test types into the detail
 * screen's note field and presses the keyboard's Done. It then polls the stored document until the
 * note appears in its mimeType field. Finally it goes back to the stack, reopens the first
 * document, and reads the field from the new screen.
 */
package com.google.area120.paperwork.android.saveddocuments.detail;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.Document;

/**
 * On a saved document's screen, a note typed in its note field is stored with the keyboard's Done,
 * and shows when the document is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public final class DocumentNoteTest {
  /**
   * Root folder passed to openDetail; it is recreated for each test.
   */
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void theNoteIsStoredAndShownAgain() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      EditText note = shownFragment(activity).getView().findViewById(R.id.detail_note_edit);
      note.setText("Paid by card");
      // Sending IME_ACTION_DONE stands in for the keyboard's Done key, which is what triggers the
      // save.
      note.onEditorAction(EditorInfo.IME_ACTION_DONE);
      Document stored = null;
      // Saving is asynchronous: each round idles and then rereads the first stored document, for
      // up to 100 rounds; stored starts as null, so at least one read always happens.
      for (int i = 0; i < 100 && (stored == null || !stored.mimeType.equals("Paid by card")); i++) {
        idle();
        stored = (Document) SharedImages.storedDocuments().get(0);
      }
      // The note is stored in the document's mimeType field.
      assertEquals("Paid by card", stored.mimeType);

      // Back in the stack, the document opens again with its note.
      activity.getOnBackPressedDispatcher().onBackPressed();
      SharedImages.openFirstDocument(controller);
      idle();
      // The field is looked up again because reopening builds a new detail view; the old reference
      // would still hold the typed text.
      note = shownFragment(activity).getView().findViewById(R.id.detail_note_edit);
      assertEquals("Paid by card", note.getText().toString());
    }
  }
}
