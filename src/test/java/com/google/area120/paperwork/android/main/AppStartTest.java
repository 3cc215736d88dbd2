package com.google.area120.paperwork.android.main;

import static com.google.area120.paperwork.android.main.Screens.answerPhotosPermission;
import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.google.area120.paperwork.android.Paperwork_Application;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does: the manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public final class AppStartTest {

  @Test
  public void launcherOpensHomeScreenWithItsStacks() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof Paperwork_Application);
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertNotNull(launch);
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(launcher, launch).setup()) {
      FragmentActivity activity = (FragmentActivity) controller.get();
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);

      // The stacks come from the new, empty document store on a background thread.
      List<String> stacks = new ArrayList<>();
      for (int i = 0; i < 100 && stacks.isEmpty(); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        stacks = texts(activity, R.id.stack_name);
      }
      assertTrue(stacks.contains("Bills"));
      // A new install has no documents.
      assertEquals(0, texts(activity, R.id.title).size());

      // It asks for the photos permission (to find documents in new photos). Refused, it is not
      // asked for again, and the home screen stays.
      assertTrue(answerPhotosPermission(activity, false));
      for (int i = 0; i < 10; i++) {
        idle();
      }
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
      assertFalse(answerPhotosPermission(activity, false));
    }
  }

  /** The texts of the rows of the home screen's stack list whose views have the given id. */
  private static List<String> texts(FragmentActivity activity, int id) {
    List<String> texts = new ArrayList<>();
    StackElementsView list = activity.findViewById(R.id.stack_overview_elements);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      View view = list.getChildAt(i).findViewById(id);
      if (view instanceof TextView) {
        texts.add(((TextView) view).getText().toString());
      }
    }
    return texts;
  }
}
