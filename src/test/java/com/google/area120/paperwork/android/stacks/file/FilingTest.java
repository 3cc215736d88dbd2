/*
 * Drives the app under Robolectric to file two saved documents through the filing walk-through.
 * Each saved document's post-scan sheet is closed first, then the stacks overview's last card is
 * checked and opened. The first document is renamed and put in Bills, and the second is deleted.
 * The results are checked both on screen and in the document store reached through documents().
 * Every helper polls by calling idle() up to a fixed number of times until its condition holds,
 * because screens and stored data change only as the loopers run.
 */
package com.google.area120.paperwork.android.stacks.file;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.Document;
import unnamed.DocumentRepository2;
import unnamed.DocumentStore;
import unnamed.OptionalValue;
import unnamed.PageEntry;

/**
 * Documents saved but not filed: the stacks overview's card counts them and opens the filing
 * walk-through, which names, files or deletes each in turn.
 */
@RunWith(RobolectricTestRunner.class)
public final class FilingTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void filingWalksThroughTheDocumentsToFile() throws Exception {
    // The first activity only saves a document and leaves its sheet. Closing it before the second
    // start leaves two documents waiting, which the card's count of 2 below checks.
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(otherApp.getRoot())) {
      exitSheet(controller.get());
    }
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      exitSheet(activity);
      // Both documents wait to be filed: the card says so and opens the walk-through.
      View card = lastCard(activity, R.id.to_file_text, true);
      // The first 2 picks the plural form and the second fills the format argument, so the text
      // reads as the "two documents" string.
      assertEquals(activity.getResources().getQuantityString(R.plurals.documents_to_file, 2, 2),
          ((TextView) card.findViewById(R.id.to_file_text)).getText().toString());
      card.performClick();
      View filing = filing(activity, "1 of 2");
      // Index 0 is taken while both documents are unfiled, and its author is later passed to
      // stored() as the store id.
      Document first = (Document) SharedImages.storedDocuments().get(0);

      // The first one gets another name and the Bills stack, then Next.
      ((EditText) filing.findViewById(R.id.name_edit_text_view)).setText("Water bill");
      // Tapping Bills and idling lets the selection apply before Next is pressed.
      named(filing.findViewById(R.id.stack_selection_list), "Bills").performClick();
      idle();
      filing.findViewById(R.id.filing_next_button).performClick();
      filing = filing(activity, "2 of 2");
      assertEquals(activity.getString(R.string.filing_finish), ((TextView) filing.findViewById(R.id.filing_next_button)).getText().toString());
      // The saved rename may not show at once, so this polls the stored copy until it is unlocked
      // and carries the new name.
      Document filed = stored(first.author);
      for (int i = 0; i < 100 && (filed.locked || !"Water bill".equals(filed.documentKey)); i++) {
        idle();
        filed = stored(first.author);
      }
      assertEquals("Water bill", filed.documentKey);
      // The Bills stack is recorded on the document's first page entry as the page id
      // "category:bill".
      assertEquals("category:bill", ((PageEntry) filed.pages.get(0)).pageId);
      assertFalse(filed.locked);
      // Index 0 is taken here as the document still to file.
      String second = ((Document) SharedImages.storedDocuments().get(0)).author;

      // The second one is deleted, once confirmed; the walk-through ends and the card goes.
      filing.findViewById(R.id.filing_delete_button).performClick();
      // The first tap only reveals the confirm group; nothing is deleted until the confirm button
      // is pressed.
      idle();
      assertEquals(View.VISIBLE, filing.findViewById(R.id.filing_delete_group).getVisibility());
      filing.findViewById(R.id.filing_delete_confirm).performClick();
      for (int i = 0; i < 100 && shownFragment(activity).getChildFragmentManager().findFragmentByTag("FILING_FRAGMENT") != null; i++) {
        idle();
      }
      assertNull(shownFragment(activity).getChildFragmentManager().findFragmentByTag("FILING_FRAGMENT"));
      // An empty OptionalValue for the second id shows that the document is gone from the store.
      assertFalse(((OptionalValue) documents().exportDocument(second).get(5, TimeUnit.SECONDS)).isPresent());
      // With shown false, null means the last row no longer holds the card; any view still found
      // by its id fails this check.
      assertNull(lastCard(activity, R.id.to_file_text, false));
    }
  }

  private static DocumentRepository2 documents() {
    // Waits on this repository's futures use a 5-second limit, so a stalled store ends the test
    // with a timeout instead of hanging.
    return (DocumentRepository2) ((DocumentStore) SharedImages.root().localDocumentStoreProvider.get()).metadataDao;
  }

  /** The stored document with the given id. */
  private static Document stored(String id) throws Exception {
    return (Document) ((OptionalValue) documents().exportDocument(id).get(5, TimeUnit.SECONDS)).get();
  }

  /** The walk-through's view, once it shows the given "i of n". */
  private static View filing(FragmentActivity activity, String progress) throws Exception {
    View view = null;
    // The loop also waits for the Bills row, so callers can tap it at once. If the progress text
    // never shows, the assert reports it, or a null view throws.
    for (int i = 0; i < 100 && (view == null || !progress.contentEquals(((TextView) view.findViewById(R.id.filing_progress_text)).getText())
        || named(view.findViewById(R.id.stack_selection_list), "Bills") == null); i++) {
      idle();
      Fragment filing = shownFragment(activity).getChildFragmentManager().findFragmentByTag("FILING_FRAGMENT");
      view = filing != null ? filing.getView() : null;
    }
    assertEquals(progress, ((TextView) view.findViewById(R.id.filing_progress_text)).getText().toString());
    return view;
  }

  /** The child of list whose stack name shows text. */
  private static View named(ViewGroup list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      // Rows without a stack name view give null and are skipped.
      TextView name = list.getChildAt(i).findViewById(R.id.stack_item_name);
      if (name != null && text.contentEquals(name.getText())) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /**
   * The last row of the stacks overview, scrolled to, if it holds a view with the given id. Waits
   * a few seconds for such a row to show, or with shown false for it to go; null when none shows.
   */
  private static View lastCard(FragmentActivity activity, int id, boolean shown) throws Exception {
    for (int i = 0; i < 60; i++) {
      idle();
      StackElementsView list = activity.findViewById(R.id.stack_overview_elements);
      // An empty or unset adapter has no last row, so that round only idles.
      if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
        continue;
      }
      list.setItemAnimator(null);
      // Scrolling to the last position, then measuring and laying out at the list's own size,
      // makes the layout manager bind that row so findViewByPosition can return it.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
      View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
      if (last != null && (last.findViewById(id) != null) == shown) {
        return shown ? last : null;
      }
    }
    // After 60 rounds, shown true gives null. Shown false gives any view with the id the activity
    // still holds, for example a card that never went.
    return shown ? null : activity.findViewById(id);
  }

  private static void exitSheet(FragmentActivity activity) throws Exception {
    View exit = null;
    for (int i = 0; i < 100 && exit == null; i++) {
      idle();
      // The sheet is a child of the shown screen, so it is looked up in that fragment's child
      // manager.
      Fragment sheet = shownFragment(activity).getChildFragmentManager().findFragmentByTag("POST_SCAN_FRAGMENT");
      exit = sheet != null && sheet.getView() != null ? sheet.getView().findViewById(R.id.post_scan_exit) : null;
    }
    exit.performClick();
    // The ten idle rounds let the screen settle after the sheet closes, before the next lookup.
    for (int i = 0; i < 10; i++) idle();
  }
}
