/*
 * Starts the app without marking the introduction done and walks its pager with Next and Back,
 * checking each page through assertPage. It then taps Done and starts a second activity from the
 * same launch intent. Both activities run in the test's one application, so the second start sees
 * the state Done stored.
 */
package com.google.area120.paperwork.android.onboarding.introduction;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The first start shows the introduction before the home screen: Next and Back move between its
 * three pages with the dots following, Done opens the home screen, and the next start goes
 * straight there.
 */
@RunWith(RobolectricTestRunner.class)
public final class IntroductionTest {

  @Test
  public void firstStartShowsIntroductionOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      // The navigation host picks its start screen after setup, so one idle pass comes before the
      // shown fragment is checked.
      idle();
      assertTrue(shownFragment(activity) instanceof IntroductionFragment);
      ViewPager2 pager = activity.findViewById(R.id.intro_view_pager);
      LinearLayout dots = activity.findViewById(R.id.intro_pager_indicator);
      // One dot per page, so three pages.
      assertEquals(3, dots.getChildCount());
      assertPage(pager, dots, 0, "Scan paper");
      // On the first page Back is INVISIBLE, not GONE, so it still keeps its place in the layout.
      assertEquals(View.INVISIBLE, activity.findViewById(R.id.intro_back_button).getVisibility());

      // Next followed by Back makes a round trip that must land on page 0 again.
      activity.findViewById(R.id.intro_next_button).performClick();
      idle();
      assertPage(pager, dots, 1, "File documents");
      activity.findViewById(R.id.intro_back_button).performClick();
      idle();
      assertPage(pager, dots, 0, "Scan paper");
      // Two Nexts from page 0 reach the last page, index 2.
      activity.findViewById(R.id.intro_next_button).performClick();
      idle();
      activity.findViewById(R.id.intro_next_button).performClick();
      idle();
      assertPage(pager, dots, 2, "Search");
      // On the last page Next is removed (GONE), and Done is tapped instead.
      assertEquals(View.GONE, activity.findViewById(R.id.intro_next_button).getVisibility());

      activity.findViewById(R.id.intro_finish_button).performClick();
      idle();
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
    }
    // No skipIntroduction call here, so reaching home depends only on what tapping Done stored.
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      // This check runs right after setup, with no idle pass, so the home screen must show at
      // once.
      assertTrue(shownFragment(controller.get()) instanceof HomeScreenFragment);
    }
  }

  /** The pager shows the page with the title, and only that page's dot is highlighted. */
  private static void assertPage(ViewPager2 pager, LinearLayout dots, int page, String title) {
    assertEquals(page, pager.getCurrentItem());
    // ViewPager2's first child is its internal RecyclerView. findViewByPosition returns null for a
    // page that is not laid out, and that null would fail on the next line.
    View shown = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(page);
    assertEquals(title, ((TextView) shown.findViewById(R.id.intro_title)).getText().toString());
    for (int i = 0; i < dots.getChildCount(); i++) {
      // Robolectric records which resource each drawable was loaded from, so the dots are compared
      // by resource id, not by pixels. For example, with page 1 shown, dots 0 and 2 must be the
      // plain drawable and dot 1 the highlight.
      int dot = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
      assertEquals(i == page ? R.drawable.intro_pager_pagination_highlight : R.drawable.intro_pager_pagination, dot);
    }
  }
}
