package com.google.area120.paperwork.android.getcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Another app asks for a document: the system resolves its intent to the picker activity. */
@RunWith(RobolectricTestRunner.class)
public final class GetContentStartTest {

  @Test
  public void getContentOpensPickerWithTheStoresDocuments() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent request = new Intent(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("application/pdf")
        .setPackage(app.getPackageName());
    ResolveInfo resolved = app.getPackageManager().resolveActivity(request, 0);
    assertNotNull(resolved);
    assertEquals(GetContentActivity.class.getName(), resolved.activityInfo.name);
    // A request for any type is offered the picker too.
    ResolveInfo anyType = app.getPackageManager()
        .resolveActivity(new Intent(request).setType("*/*"), 0);
    assertNotNull(anyType);
    assertEquals(GetContentActivity.class.getName(), anyType.activityInfo.name);
    Class<? extends Activity> picker =
        Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(picker, request).setup()) {
      FragmentActivity activity = (FragmentActivity) controller.get();
      assertTrue(shownFragment(activity) instanceof GetContentFragment);

      // The stacks and the documents come from the new document store on a background thread;
      // the list is filled once they arrive (the stacks, then the divider that heads the
      // documents).
      String divider = app.getString(R.string.get_content_divider_drive);
      List<String> rows = new ArrayList<>();
      for (int i = 0; i < 100 && !(rows.contains("Bills") && rows.contains(divider)); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        rows = texts(activity);
      }
      // Both loads arrived (a failed one logs under "GetContent"), and a new install has no
      // documents: nothing follows the divider's row.
      assertTrue(ShadowLog.getLogsForTag("GetContent").isEmpty());
      assertTrue(rows.contains("Bills"));
      StackElementsView list = activity.findViewById(R.id.elements_grid);
      List<String> lastRow = new ArrayList<>();
      collect(list.getChildAt(list.getChildCount() - 1), lastRow);
      assertEquals(divider, lastRow.get(0));
      ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
      assertEquals(app.getString(R.string.name_get_content), actionBar.getTitle());
      assertEquals(app.getString(R.string.action_bar_message1), actionBar.getSubtitle());
    }
  }

  /** The fragment the picker's navigation host shows. */
  private static Fragment shownFragment(FragmentActivity activity) {
    for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
      for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
        if (fragment instanceof NavHostFragment) {
          return fragment.getChildFragmentManager().getPrimaryNavigationFragment();
        }
      }
    }
    return null;
  }

  /** The texts of the rows of the picker's list. */
  private static List<String> texts(FragmentActivity activity) {
    List<String> texts = new ArrayList<>();
    StackElementsView list = activity.findViewById(R.id.elements_grid);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      collect(list.getChildAt(i), texts);
    }
    return texts;
  }

  /** The texts of the view and the views inside it, in layout order. */
  private static void collect(View view, List<String> texts) {
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }
}
