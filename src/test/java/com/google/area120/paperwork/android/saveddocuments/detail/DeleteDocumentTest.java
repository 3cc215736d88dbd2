/*
 * Drives the saved-document detail screen under Robolectric to check deletion end to end. The test
 * opens a stored document with SharedImages.openDetail and fires the toolbar's delete action
 * twice: first it cancels the confirmation, then it confirms it. After each step it runs queued
 * main-looper work with idle(). After confirming, it checks the store, the document's files, the
 * upload batch the thumbnail store's listener receives, and the stack's list. deleteDialog finds
 * the confirmation by its fragment tag, so it only works after the menu action has been performed.
 */
package com.google.area120.paperwork.android.saveddocuments.detail;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.Document;
import unnamed.DocumentStore;
import unnamed.FileUploadBatch;
import unnamed.FileUploadEntry;
import unnamed.ScanPageProto;

/**
 * On a saved document's screen, the menu's Delete asks first: Cancel keeps the document, Delete
 * removes it with its pages and files, queues its deletion on the server and closes the screen;
 * its stack no longer lists it.
 */
@RunWith(RobolectricTestRunner.class)
public final class DeleteDocumentTest {
  /**
   * Root folder handed to openDetail; JUnit creates it fresh for each test and removes it
   * afterwards.
   */
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void deleteAsksThenRemovesTheDocument() throws Exception {
    // The try block closes the activity controller when the test ends, even after a failed
    // assertion.
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      // The document is read before anything is deleted, so its file paths and id stay available
      // for the checks that follow.
      Document document = (Document) SharedImages.storedDocuments().get(0);
      Toolbar toolbar = activity.findViewById(R.id.toolbar);
      // This precondition makes the later assertFalse on the same path prove that the file was
      // removed, not that it never existed.
      assertTrue(new File(document.subject).exists());

      // Cancel keeps the document.
      assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_delete_document, 0));
      // The title uses the plural resource with quantity 1, because one document is being deleted.
      Dialog dialog = deleteDialog(activity);
      assertEquals(activity.getResources().getQuantityString(R.plurals.delete_documents_title, 1),
          ((TextView) dialog.findViewById(R.id.title)).getText().toString());
      // Cancel must leave exactly one stored document and keep the detail screen shown.
      dialog.findViewById(R.id.cancel).performClick();
      idle();
      assertEquals(1, SharedImages.storedDocuments().size());
      assertTrue(shownFragment(activity) instanceof DetailFragment);

      assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_delete_document, 0));
      // Confirming deletes asynchronously, so the loop runs up to 100 idle rounds and stops as
      // soon as the stack screen shows; the assertion after it catches the case where the loop ran
      // out.
      deleteDialog(activity).findViewById(R.id.delete).performClick();
      for (int i = 0; i < 100 && !(shownFragment(activity) instanceof StackFragment); i++) {
        idle();
      }
      assertTrue(shownFragment(activity) instanceof StackFragment);
      assertEquals(0, SharedImages.storedDocuments().size());
      assertFalse(new File(document.subject).exists());
      // Each metadata value is a page whose image file must also be gone.
      for (Object page : document.metadata.values()) {
        assertFalse(new File(((ScanPageProto) page).fileName).exists());
      }
      // The queued batch comes from a future, which is waited on for at most five seconds; its
      // first entry must carry the deleted document's id.
      FileUploadBatch queued = (FileUploadBatch) ((DocumentStore) SharedImages.root().localDocumentStoreProvider.get())
          .thumbnailStore.listenerHolder.get().get(5, TimeUnit.SECONDS);
      assertEquals(document.author, ((FileUploadEntry) queued.entries.get(0)).fileId);
      // The stack lists it no more (Bills then shows only its suggested documents).
      RecyclerView documents = shownFragment(activity).getView().findViewById(R.id.stack_documents_view);
      // Rows disappear only after the list refreshes, so the loop idles until no title view is
      // left, for at most 100 rounds.
      for (int i = 0; i < 100 && documents.findViewById(R.id.title) != null; i++) {
        idle();
      }
      assertNull(documents.findViewById(R.id.title));
    }
  }

  /**
   * Returns the confirmation dialog and asserts that it is showing; if no child fragment has the
   * tag, the cast yields null and getDialog throws.
   */
  private static Dialog deleteDialog(FragmentActivity activity) throws Exception {
    // Idling first lets the pending fragment transaction commit, so findFragmentByTag can see the
    // dialog.
    idle();
    DialogFragment delete = (DialogFragment)
        shownFragment(activity).getChildFragmentManager().findFragmentByTag("DELETE_DIALOG_TAG");
    Dialog dialog = delete.getDialog();
    assertTrue(dialog.isShowing());
    return dialog;
  }
}
