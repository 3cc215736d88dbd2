package com.google.area120.paperwork.android.stacks.edit;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Document;
import unnamed.DocumentRepository2;
import unnamed.DocumentStore;
import unnamed.NewStackElement;
import unnamed.StackButtonElement;
import unnamed.StackGroup;
import unnamed.StackItem;

/**
 * On a saved document's detail screen, its stacks area opens the document's stacks screen: its
 * stacks are marked, a tap takes the document out of a stack or puts it in, and Done goes back;
 * "New stack" there makes a stack that holds the document.
 */
@RunWith(RobolectricTestRunner.class)
public final class DocumentStacksTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void documentStacksMarkTheDocumentsAndTapsMoveIt() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      // The detail screen's stacks area shows Bills, where the document was filed; a tap on it
      // opens the document's stacks.
      View bills = null;
      for (int i = 0; i < 100 && bills == null; i++) {
        idle();
        bills = row(activity.findViewById(R.id.selected_stacks_view), "Bills");
      }
      bills.performClick();
      View stacks = documentStacks(activity, "Bills", true);
      String name = ((Document) SharedImages.storedDocuments().get(0)).documentKey;
      assertEquals(name,
          ((TextView) stacks.findViewById(R.id.document_stacks_edit_document_title)).getText().toString());
      assertTrue(marked(listRow(list(stacks), "Bills")));
      View receipts = listRow(list(stacks), "Receipts");
      assertEquals(false, marked(receipts));

      // Receipts puts the document in that stack, Bills takes it out.
      receipts.performClick();
      stacks = documentStacks(activity, "Receipts", true);
      listRow(list(stacks), "Bills").performClick();
      stacks = documentStacks(activity, "Bills", false);
      assertTrue(marked(listRow(list(stacks), "Receipts")));
      stacks.findViewById(R.id.document_stacks_edit_done_btn).performClick();
      View shown = null;
      for (int i = 0; i < 100 && shown == null; i++) {
        idle();
        shown = shownFragment(activity) instanceof DetailFragment
            ? row(activity.findViewById(R.id.selected_stacks_view), "Receipts") : null;
      }
      assertNotNull(shown);

      // The Receipts stack lists the document, Bills does not.
      activity.getOnBackPressedDispatcher().onBackPressed();
      activity.getOnBackPressedDispatcher().onBackPressed();
      SharedImages.openStack(activity, "Receipts");
      assertTrue(lists(activity, name));
      activity.getOnBackPressedDispatcher().onBackPressed();
      SharedImages.openStack(activity, "Bills");
      assertFalse(lists(activity, name));
    }
  }

  @Test
  public void newStackHoldsTheDocumentAndAnExistingOrEmptyNameIsRefused() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      View bills = null;
      for (int i = 0; i < 100 && bills == null; i++) {
        idle();
        bills = row(activity.findViewById(R.id.selected_stacks_view), "Bills");
      }
      bills.performClick();
      View stacks = documentStacks(activity, "Bills", true);
      String name = ((Document) SharedImages.storedDocuments().get(0)).documentKey;

      // "New stack" asks for the name; an empty one creates nothing and the dialog stays.
      Dialog dialog = newStackDialog(activity, stacks);
      dialog.findViewById(R.id.new_stack_create).performClick();
      idle();
      assertTrue(dialog.isShowing());
      ((EditText) dialog.findViewById(R.id.new_stack_name)).setText("Taxes");
      dialog.findViewById(R.id.new_stack_create).performClick();
      // The new stack holds the document.
      stacks = documentStacks(activity, "Taxes", true);

      // A name that a stack has is refused: there is still one stack of that name.
      dialog = newStackDialog(activity, stacks);
      ((EditText) dialog.findViewById(R.id.new_stack_name)).setText("Bills");
      dialog.findViewById(R.id.new_stack_create).performClick();
      for (int i = 0; i < 20; i++) {
        idle();
      }
      assertEquals(1, ((StackGroup) ((DocumentRepository2) ((DocumentStore) SharedImages.root()
          .localDocumentStoreProvider.get()).metadataDao).closeDocuments().get(5, TimeUnit.SECONDS)).items.stream()
          .filter(stack -> "Bills".equals(((StackItem) stack).iconName)).count());

      // The home screen lists the stack, which lists the document.
      stacks.findViewById(R.id.document_stacks_edit_done_btn).performClick();
      idle();
      activity.getOnBackPressedDispatcher().onBackPressed();
      activity.getOnBackPressedDispatcher().onBackPressed();
      SharedImages.openStack(activity, "Taxes");
      assertTrue(lists(activity, name));
    }
  }

  /** Taps the new-stack tile of the document's stacks and gives the dialog it opens. */
  private static Dialog newStackDialog(FragmentActivity activity, View stacks) throws Exception {
    listRow(list(stacks), activity.getString(R.string.new_stack)).performClick();
    idle();
    DialogFragment dialog = (DialogFragment)
        shownFragment(activity).getChildFragmentManager().findFragmentByTag("NEW_STACK_FRAGMENT_TAG");
    return dialog.getDialog();
  }

  /** The document's stacks screen, once its stack named name shows marked or not. */
  private static View documentStacks(FragmentActivity activity, String name, boolean marked) throws Exception {
    View row = null;
    for (int i = 0; i < 100 && (row == null || marked(row) != marked); i++) {
      idle();
      Fragment shown = shownFragment(activity);
      row = shown instanceof DocumentStacksEditFragment && shown.getView() != null
          ? listRow(shown.getView().findViewById(R.id.document_stacks_edit_elements), name) : null;
    }
    assertEquals(marked, marked(row));
    return shownFragment(activity).getView();
  }

  private static boolean marked(View row) {
    return row.findViewById(R.id.stack_selector).getVisibility() == View.VISIBLE;
  }

  /** Whether the shown stack's screen lists the document of the given name, once it has loaded. */
  private static boolean lists(FragmentActivity activity, String name) throws Exception {
    RecyclerView documents = null;
    for (int i = 0; i < 40; i++) {
      idle();
      Fragment shown = shownFragment(activity);
      documents = shown instanceof StackFragment && shown.getView() != null
          ? shown.getView().findViewById(R.id.stack_documents_view) : documents;
    }
    for (int i = 0; i < documents.getChildCount(); i++) {
      TextView title = documents.getChildAt(i).findViewById(R.id.title);
      if (title != null && name.contentEquals(title.getText())) {
        return true;
      }
    }
    return false;
  }

  private static StackElementsView list(View stacks) {
    return stacks.findViewById(R.id.document_stacks_edit_elements);
  }

  /** The row of the list of stacks that shows text (a stack's name, the new-stack tile), scrolled to. */
  private static View listRow(StackElementsView list, String text) {
    for (int i = 0; i < list.getValue().elements.size(); i++) {
      Object element = list.getValue().elements.get(i);
      String shown = element instanceof StackButtonElement ? ((StackButtonElement) element).stack.displayName
          : element instanceof NewStackElement ? list.getContext().getString(R.string.new_stack) : null;
      if (text.equals(shown)) {
        list.scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        for (int j = 0; j < list.getChildCount(); j++) {
          View child = list.getChildAt(j);
          if (child instanceof TextView ? text.contentEquals(((TextView) child).getText()) : row(child, text) != null) {
            return child;
          }
        }
      }
    }
    return null;
  }

  /** The row among view's descendants whose text view shows text: the list's child holding it. */
  static View row(View view, String text) {
    if (!(view instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
        return group;
      }
      View found = row(child, text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
