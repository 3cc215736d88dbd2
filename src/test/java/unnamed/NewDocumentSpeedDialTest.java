/*
 * Drives the app's launcher activity in Robolectric, with the introduction skipped, from the home
 * screen's floating button to the gallery screen. The test clicks the button and checks that the
 * speed dial's list appears with three rows. It then clicks the photo row and checks that
 * navigation lands on the gallery destination, that the shown GalleryFragment's peer records a
 * new-document request from the speed dial photo entry point, and that an image ACTION_GET_CONTENT
 * intent was started. Between steps, idle drains the main looper, findRow locates rows by their
 * text, and navHost finds the navigation host.
 */
package unnamed;

import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.capture.GalleryFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen's "New document" button opens the speed dial, and its photo item opens the
 * gallery screen, which asks the system for an image.
 */
@RunWith(RobolectricTestRunner.class)
public final class NewDocumentSpeedDialTest {

  @Test
  public void speedDialPhotoItemOpensGalleryPicker() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Runs before the activity is built, because setup() carries the activity through its whole
    // start-up at once.
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The activity class comes from the package's launch intent, so the test starts whichever
    // activity the manifest declares as launcher.
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(launcher, launch).setup()) {
      FragmentActivity activity = (FragmentActivity) controller.get();
      View fab = null;
      // Polls up to 100 times, 50 ms apart (about 5 s), because the button may appear only after
      // work posted to the main looper, which idleMainLooper runs.
      for (int i = 0; i < 100 && fab == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        fab = activity.findViewById(R.id.fab);
      }
      assertNotNull(fab);
      View card = activity.findViewById(R.id.recycler_view);
      // The list must be hidden before the click, so the later VISIBLE check proves that the click
      // showed it.
      assertTrue(card.getVisibility() != View.VISIBLE);

      // "New document": the speed dial's card shows its three choices.
      assertTrue(fab.performClick());
      idle();
      assertEquals(View.VISIBLE, card.getVisibility());
      String photo = app.getString(2132083189);
      View photoItem = findRow(card, photo);
      assertNotNull("no speed dial item " + photo, photoItem);
      assertNotNull(findRow(card, app.getString(2132083186)));
      assertNotNull(findRow(card, app.getString(2132082768)));

      // The photo item: the gallery screen, which launches the system's image picker.
      assertTrue(photoItem.performClick());
      idle();
      NavHostFragment host = navHost(activity);
      assertEquals(R.id.gallery_destination,
          host.getNavController().getCurrentDestination().getId());
      // The primary navigation fragment is the nav host's currently shown child.
      Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
      assertTrue(String.valueOf(shown), shown instanceof GalleryFragment);
      // It got the new document's capture request the speed dial made.
      GalleryFragmentPeer peer = ((GalleryFragment) shown).peer();
      assertEquals(ActionType.NEW_DOCUMENT, peer.kind);
      assertEquals(EntryPoint.ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_PHOTO, peer.entryPoint);
      // Returns the oldest recorded start intent, or null if nothing was started.
      Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
      assertNotNull(picker);
      assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
      assertEquals("image/*", picker.getType());
    }
  }

  /**
   * Twenty rounds of a 20 ms sleep followed by idling (about 0.4 s) give tasks posted from other
   * threads time to reach the main looper before the assertions.
   */
  private static void idle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
  }

  /** The clickable row of the speed dial's list whose text is title, or null. */
  private static View findRow(View view, String title) {
    // contentEquals compares against any CharSequence, including a styled label's text.
    if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
      View row = view;
      // Climbs from the matching label to its nearest clickable ancestor, since the row rather
      // than the label handles clicks.
      while (row != null && !row.isClickable()) {
        row = (View) row.getParent();
      }
      return row;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Depth-first in child order, so the first match found wins.
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findRow(group.getChildAt(i), title);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static NavHostFragment navHost(FragmentActivity activity) {
    // Only the activity's top-level fragments are searched, not nested ones.
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof NavHostFragment) {
        return (NavHostFragment) fragment;
      }
    }
    // Fails the test with a message instead of returning null.
    throw new AssertionError("no navigation host");
  }
}
