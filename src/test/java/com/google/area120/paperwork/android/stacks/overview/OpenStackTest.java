package com.google.area120.paperwork.android.stacks.overview;

import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the home screen, the user taps a stack and the stack's screen opens; Back returns to the
 * home screen.
 */
@RunWith(RobolectricTestRunner.class)
public final class OpenStackTest {

  @Test
  public void tappingAStackOpensItsScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(launcher, launch).setup()) {
      FragmentActivity activity = (FragmentActivity) controller.get();

      // The stacks come from the document store on a background thread.
      View receipts = null;
      for (int i = 0; i < 100 && receipts == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        receipts = stackRow(activity, "Receipts");
      }
      assertNotNull(receipts);

      receipts.performClick();
      // The stack's screen opens, and its documents load from the store in the background.
      Fragment shown = null;
      View empty = null;
      for (int i = 0; i < 100 && (empty == null || empty.getVisibility() != View.VISIBLE); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        shown = shownFragment(activity);
        empty = shown != null && shown.getView() != null ? shown.getView().findViewById(R.id.stack_empty_view) : null;
      }
      assertTrue(String.valueOf(shown), shown instanceof StackFragment);
      assertEquals(R.id.stack_destination,
          NavHostFragment.findNavController(shown).getCurrentDestination().getId());
      // A new install has no documents in the stack, and Receipts suggests none (unlike Bills,
      // SuggestedDocumentTest): its empty view shows instead of the list.
      assertNotNull(empty);
      assertEquals(View.VISIBLE, empty.getVisibility());
      assertEquals(activity.getString(R.string.stack_empty_title),
          ((TextView) empty.findViewById(R.id.stack_empty_title)).getText().toString());
      assertEquals(View.GONE, shown.getView().findViewById(R.id.stack_documents_view).getVisibility());
      // The screen names the loaded stack in the title it sends up to the activity's toolbar.
      assertEquals("Receipts", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

      // Back on the home screen, the toolbar shows the app's name again.
      activity.getOnBackPressedDispatcher().onBackPressed();
      for (int i = 0; i < 100 && !(shownFragment(activity) instanceof HomeScreenFragment); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
      assertEquals(activity.getString(R.string.app_name),
          ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }
  }

  /** The row of the home screen's stack list that shows the given stack name. */
  private static View stackRow(FragmentActivity activity, String name) {
    StackElementsView list = activity.findViewById(R.id.stack_overview_elements);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      View text = row.findViewById(R.id.stack_name);
      if (text instanceof TextView && name.contentEquals(((TextView) text).getText())) {
        return row;
      }
    }
    return null;
  }
}
