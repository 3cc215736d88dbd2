/*
 * Drives the rename flow of a saved document's detail screen, in the activity that
 * SharedImages.openDetail opens. The toolbar's Rename item and a tap on the toolbar each bring up
 * a child fragment tagged RENAME_DIALOG, which renameDialog finds once the main looper has run.
 * The new name is checked in three places: the toolbar title, the first stored Document's
 * documentKey, and the title row of the stack list after going back. Each asynchronous wait is a
 * loop of idle() capped at 100 rounds that stops as soon as the expected text appears.
 */
package com.google.area120.paperwork.android.saveddocuments.detail;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.Document;

/**
 * On a saved document's screen, the menu's Rename (or a tap on the title) asks for a new name; Save
 * renames the document, and its title and its stack's list show the new name. An emptied name
 * leaves it as it was.
 */
@RunWith(RobolectricTestRunner.class)
public final class RenameDocumentTest {
  /**
   * Its root folder is passed to SharedImages.openDetail; JUnit creates it before each test and
   * deletes it afterwards.
   */
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  /**
   * Applied as a JUnit rule around each test; the test body never reads it.
   */
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void renameGivesTheDocumentItsNewName() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Toolbar toolbar = activity.findViewById(R.id.toolbar);
      // Kept so the test can check that the dialog's field opens holding the current name.
      String name = toolbar.getTitle().toString();

      // performIdentifierAction returns true only when an item with this id exists and its action
      // was handled.
      assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_rename_document, 0));
      Dialog dialog = renameDialog(activity);
      EditText field = dialog.findViewById(R.id.name_edittext);
      assertEquals(name, field.getText().toString());
      field.setText("Gas bill");
      dialog.findViewById(R.id.save_button).performClick();
      // The rename finishes asynchronously, so the main looper is run until the title reads the
      // new name; the assertion below reports the failure if it never does.
      for (int i = 0; i < 100 && !"Gas bill".contentEquals(toolbar.getTitle()); i++) {
        idle();
      }
      assertEquals("Gas bill", toolbar.getTitle().toString());
      // The stored record changes too, not only the view, since its documentKey holds the name.
      assertEquals("Gas bill", ((Document) SharedImages.storedDocuments().get(0)).documentKey);

      // A tap on the title asks again; an emptied name renames nothing.
      toolbar.performClick();
      dialog = renameDialog(activity);
      ((EditText) dialog.findViewById(R.id.name_edittext)).setText("");
      dialog.findViewById(R.id.save_button).performClick();
      // A single idle() is given: with an empty name, Save still dismisses the dialog, and the
      // stored name must stay "Gas bill".
      idle();
      assertNull(shownFragment(activity).getChildFragmentManager().findFragmentByTag("RENAME_DIALOG"));
      assertEquals("Gas bill", ((Document) SharedImages.storedDocuments().get(0)).documentKey);

      // Back in the stack, the list shows the new name.
      activity.getOnBackPressedDispatcher().onBackPressed();
      TextView title = null;
      // Each round reads the shown fragment again, because right after Back it may still be the
      // detail screen or a StackFragment without a view; the row title is the first view with
      // R.id.title inside the documents list.
      for (int i = 0; i < 100 && (title == null || !"Gas bill".contentEquals(title.getText())); i++) {
        idle();
        Fragment shown = shownFragment(activity);
        RecyclerView documents = shown instanceof StackFragment && shown.getView() != null
            ? shown.getView().findViewById(R.id.stack_documents_view) : null;
        title = documents != null ? documents.findViewById(R.id.title) : null;
      }
      assertEquals("Gas bill", title.getText().toString());
    }
  }

  private static Dialog renameDialog(FragmentActivity activity) throws Exception {
    // Runs the main looper so the dialog fragment committed by the click is attached before it is
    // looked up in the shown fragment's child manager.
    idle();
    DialogFragment rename = (DialogFragment)
        shownFragment(activity).getChildFragmentManager().findFragmentByTag("RENAME_DIALOG");
    return rename.getDialog();
  }
}
