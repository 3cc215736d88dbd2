package com.google.area120.paperwork.android.stacks.edit;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.LabelAndButtonElement;
import unnamed.StackButtonElement;

/**
 * From the home screen, the user taps "Edit stacks": the screen lists the stacks shown on the home
 * screen and the ones that can be added, tapping one of the latter adds it, and
 * tapping a shown one removes it.
 */
@RunWith(RobolectricTestRunner.class)
public final class EditStacksTest {

  @Test
  public void editStacksListsShownAndOtherStacksAndAddsOne() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(launcher, launch).setup()) {
      FragmentActivity activity = (FragmentActivity) controller.get();

      // The home screen's stack list starts with the prompt and its button.
      TextView button = null;
      for (int i = 0; i < 100 && button == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        StackElementsView list = activity.findViewById(R.id.stack_overview_elements);
        button = list != null ? list.findViewById(R.id.stack_prompt_button) : null;
      }
      assertNotNull(button);
      assertEquals(activity.getString(R.string.edit_stacks_tip_button), button.getText().toString());
      button.performClick();

      // The edit screen opens, and the stacks load from the store in the background.
      Fragment shown = null;
      View bills = null;
      for (int i = 0; i < 100 && bills == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        shown = shownFragment(activity);
        bills = shown instanceof StackEditFragment && shown.getView() != null
            ? rowWithText((StackElementsView) shown.getView(), "Bills") : null;
      }
      assertTrue(String.valueOf(shown), shown instanceof StackEditFragment);
      assertEquals(R.id.stack_edit_destination,
          NavHostFragment.findNavController(shown).getCurrentDestination().getId());
      assertNotNull(bills);
      StackElementsView list = (StackElementsView) shown.getView();
      // Bills is one of the user's stacks: it is listed under the shown header, marked as shown.
      // Travel is not: it is listed under "Add stacks", unmarked.
      View travel = scrollTo(list, "Travel");
      assertNotNull(travel);
      assertEquals(View.VISIBLE, bills.findViewById(R.id.stack_selector).getVisibility());
      assertEquals(View.GONE, travel.findViewById(R.id.stack_selector).getVisibility());
      assertTrue(position(list, activity.getString(R.string.stack_edit_shown_title)) < position(list, "Bills"));
      assertTrue(position(list, "Bills") < position(list, activity.getString(R.string.stack_edit_add_title)));
      assertTrue(position(list, activity.getString(R.string.stack_edit_add_title)) < position(list, "Travel"));

      // Tapping Travel adds it to the user's stacks: the list reloads with Travel marked as shown.
      travel.performClick();
      View added = null;
      for (int i = 0; i < 100 && added == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        View row = scrollTo(list, "Travel");
        added = row != null && row.findViewById(R.id.stack_selector).getVisibility() == View.VISIBLE ? row : null;
      }
      assertNotNull(added);
      assertTrue(position(list, "Travel") < position(list, activity.getString(R.string.stack_edit_add_title)));

      // Tapping Bills (no documents in it) removes it from the user's stacks: it can be added again.
      scrollTo(list, "Bills").performClick();
      View removed = null;
      for (int i = 0; i < 100 && removed == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        View row = scrollTo(list, "Bills");
        removed = row != null && row.findViewById(R.id.stack_selector).getVisibility() == View.GONE ? row : null;
      }
      assertNotNull(removed);
      assertTrue(position(list, activity.getString(R.string.stack_edit_add_title)) < position(list, "Bills"));
    }
  }

  /** Scrolls the list until a row shows the given text, and returns that row. */
  private static View scrollTo(StackElementsView list, String text) {
    int position = position(list, text);
    if (position < 0) {
      return null;
    }
    list.scrollToPosition(position);
    ShadowLooper.idleMainLooper();
    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    return rowWithText(list, text);
  }

  /** The adapter position of the list's element that shows the given text, or -1. */
  private static int position(StackElementsView list, String text) {
    for (int i = 0; i < list.getValue().elements.size(); i++) {
      if (text.equals(textOf(list, list.getValue().elements.get(i)))) {
        return i;
      }
    }
    return -1;
  }

  /** The text an element shows: a stack's name or a heading's label. */
  private static String textOf(StackElementsView list, Object element) {
    if (element instanceof StackButtonElement) {
      return ((StackButtonElement) element).stack.displayName;
    }
    if (element instanceof LabelAndButtonElement) {
      return list.getContext().getString(((LabelAndButtonElement) element).labelResId);
    }
    return null;
  }

  /** The row of the list that shows the given text in one of its text views. */
  private static View rowWithText(StackElementsView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (hasText(row, text)) {
        return row;
      }
    }
    return null;
  }

  private static boolean hasText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (hasText(group.getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
