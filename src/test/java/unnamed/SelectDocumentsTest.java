package unnamed;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.Screens;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * In a stack, a long press on a document starts selecting (the subtitle counts the selected); the
 * day's heading selects that day's documents; the selection's Delete deletes them once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public final class SelectDocumentsTest {
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void longPressAndTheDaySelectDocumentsThatDeleteDeletes() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Screens.skipIntroduction();
    // In Receipts, which suggests no documents (SuggestedDocumentTest), so that emptied it shows empty.
    ServerDocuments.saveWithPage(app, "doc-gas", "Gas bill", PaperworkCategories.receiptsCategory);
    ServerDocuments.saveWithPage(app, "doc-water", "Water bill", PaperworkCategories.receiptsCategory);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      SharedImages.openStack(activity, "Receipts");
      RecyclerView documents = stackDocuments(activity, 2);

      // A long press on a document selects it; the action mode's subtitle counts it.
      tile(documents, "Gas bill").performLongClick();
      idle();
      assertEquals(activity.getResources().getQuantityString(R.plurals.selected_documents_count, 1, 1),
          actionMode(activity).getSubtitle().toString());
      // Today's heading selects the day's documents.
      heading(documents).performClick();
      idle();
      assertEquals(activity.getResources().getQuantityString(R.plurals.selected_documents_count, 2, 2),
          actionMode(activity).getSubtitle().toString());

      // The mode's Delete asks, then deletes both.
      assertTrue(find(actionMode(activity), ActionMenuView.class).getMenu().performIdentifierAction(R.id.menu_delete, 0));
      idle();
      DialogFragment delete = (DialogFragment) shownFragment(activity).getChildFragmentManager().findFragmentByTag("DELETE_DIALOG");
      Dialog dialog = delete.getDialog();
      dialog.findViewById(R.id.delete).performClick();
      for (int i = 0; i < 100 && ServerDocuments.stored(app) > 0; i++) {
        idle();
      }
      assertEquals(0, ServerDocuments.stored(app));
      // The stack is empty, and the selection is over.
      for (int i = 0; i < 100 && documents.getAdapter().getItemCount() > 0; i++) {
        idle();
      }
      assertEquals(0, documents.getAdapter().getItemCount());
      assertEquals(View.VISIBLE, shownFragment(activity).getView().findViewById(R.id.stack_empty_view).getVisibility());
      assertTrue(find(activity.getWindow().getDecorView(), ActionBarContextView.class) == null
          || !find(activity.getWindow().getDecorView(), ActionBarContextView.class).isShown());
    }
  }

  /** The stack's list of documents once it holds count documents (and their headings). */
  static RecyclerView stackDocuments(FragmentActivity activity, int count) throws Exception {
    RecyclerView documents = null;
    for (int i = 0; i < 100 && (documents == null || tiles(documents) != count); i++) {
      idle();
      documents = shownFragment(activity) instanceof StackFragment
          ? shownFragment(activity).getView().findViewById(R.id.stack_documents_view) : null;
    }
    assertEquals(count, tiles(documents));
    return documents;
  }

  private static int tiles(RecyclerView documents) {
    int count = 0;
    for (int i = 0; i < documents.getChildCount(); i++) {
      count += documents.getChildAt(i).findViewById(R.id.title) != null ? 1 : 0;
    }
    return count;
  }

  /** The tile of the document named name. */
  static View tile(RecyclerView documents, String name) {
    for (int i = 0; i < documents.getChildCount(); i++) {
      View title = documents.getChildAt(i).findViewById(R.id.title);
      if (title != null && name.contentEquals(((android.widget.TextView) title).getText())) {
        return documents.getChildAt(i);
      }
    }
    throw new AssertionError("No tile " + name);
  }

  /** The first date heading. */
  static View heading(RecyclerView documents) {
    for (int i = 0; i < documents.getChildCount(); i++) {
      if (documents.getChildAt(i).findViewById(R.id.dateText) != null) {
        return documents.getChildAt(i);
      }
    }
    throw new AssertionError("No heading");
  }

  /** The action mode's bar. */
  static ActionBarContextView actionMode(FragmentActivity activity) {
    ActionBarContextView bar = find(activity.getWindow().getDecorView(), ActionBarContextView.class);
    assertTrue(bar != null && bar.isShown());
    return bar;
  }

  /** The first view of type kind in view's tree. */
  static <T> T find(View view, Class<T> kind) {
    if (kind.isInstance(view)) {
      return kind.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), kind);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
