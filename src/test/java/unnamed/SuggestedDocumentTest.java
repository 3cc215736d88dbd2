/*
 * Checks that a stack suggests document names it does not hold and that tapping one starts a
 * capture for it. The test saves a Phone bill into the Bills category, opens the Bills stack, and
 * polls until a row shows "Cable bill" in R.id.doc_title. It then forces a tall layout so every
 * row is bound and counts them, using titled to tell document rows (R.id.title) from suggestion
 * rows (R.id.doc_title). Finally it taps the suggestion's thumbnail, waits for CaptureFragment,
 * and checks the stack, title, action type and entry point in that fragment's capture request.
 */
package unnamed;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.capture.CaptureFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A stack suggests the documents of its kind it does not hold yet (DocumentTypes); tapping a
 * suggestion opens the camera for a new document of that stack and name.
 */
@RunWith(RobolectricTestRunner.class)
public final class SuggestedDocumentTest {

  @Test
  public void suggestedDocumentOpensTheCameraForThatStackAndName() throws Exception {
    skipIntroduction();
    // Both permissions are granted before the activity starts, so the path to CaptureFragment runs
    // with them held.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    // The Bills stack holds a phone bill already.
    ServerDocuments.saveWithPage(RuntimeEnvironment.getApplication(), "phone", "Phone bill", PaperworkCategories.billsCategory);
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      FragmentActivity activity = controller.get();
      SharedImages.openStack(activity, "Bills");
      List<View> tiles = new ArrayList<>();
      // Up to 100 idle rounds; while the shown fragment is not a StackFragment or has no view yet,
      // the ternary keeps the earlier empty list.
      for (int i = 0; i < 100 && tiles.isEmpty(); i++) {
        idle();
        Fragment shown = shownFragment(activity);
        tiles = shown instanceof StackFragment && shown.getView() != null
            ? titled(shown.getView().findViewById(R.id.stack_documents_view), R.id.doc_title, "Cable bill") : tiles;
      }
      assertEquals(1, tiles.size());
      // All its rows laid out: the day's heading, the document, the suggestions' dismiss row and
      // the three suggestions.
      RecyclerView list = shownFragment(activity).getView().findViewById(R.id.stack_documents_view);
      // An exact 1080 by 4000 measure and layout gives the RecyclerView room to bind all six rows,
      // which the count below relies on.
      list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 4000);
      assertEquals(6, list.getChildCount());
      // Utility bill is a second suggestion, found by the suggestion rows' R.id.doc_title.
      assertEquals(1, titled(list, R.id.doc_title, "Utility bill").size());
      // The phone bill is listed as the stack's document, and not suggested.
      assertEquals(1, titled(list, R.id.title, "Phone bill").size());
      assertTrue(titled(list, R.id.doc_title, "Phone bill").isEmpty());

      // Uses the Cable bill row found during polling; the click goes to its thumbnail view, not
      // the row.
      tiles.get(0).findViewById(R.id.doc_thumbnail).performClick();
      for (int i = 0; i < 100 && !(shownFragment(activity) instanceof CaptureFragment); i++) {
        idle();
      }
      assertTrue(shownFragment(activity) instanceof CaptureFragment);
      CaptureRequest2 request = ((CaptureFragment) shownFragment(activity)).getValue().config;
      assertEquals(ActionType.NEW_DOCUMENT.number, request.actionType);
      // The Bills stack's id as it appears in the request.
      assertEquals("category:bill", request.stackId);
      assertEquals("Cable bill", request.documentTitle);
      assertEquals(EntryPoint.ENTRY_POINT_SUGGESTED_DOCUMENT.getNumber(), request.entryPoint);
    }
  }

  /** The rows of list whose text view textId shows title. */
  private static List<View> titled(RecyclerView list, int textId, String title) {
    List<View> rows = new ArrayList<>();
    // A null list yields an empty result, and rows without the textId view are skipped;
    // contentEquals compares the view's CharSequence without converting it first.
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      TextView shown = list.getChildAt(i).findViewById(textId);
      if (shown != null && title.contentEquals(shown.getText())) {
        rows.add(list.getChildAt(i));
      }
    }
    return rows;
  }
}
