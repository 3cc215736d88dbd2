/*
 * Shoots a page through a stack's speed dial camera item and checks that the saved page carries
 * the bill category and that the stack's screen then lists the document. Before the activity is
 * built, two system properties point the capture at a written photo and the app's server at a
 * temporary folder; the @After method clears both. The flow skips the introduction and grants
 * permissions. It then opens the Bills stack, taps the fab and its camera item, captures and
 * saves. Last, it leaves the post-scan sheet and opens the stack again.
 */
package com.google.area120.paperwork.android.capture;

import static com.google.area120.paperwork.android.capture.CaptureTest.findText;
import static com.google.area120.paperwork.android.capture.CaptureTest.waitFor;
import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.CameraStandIn;
import unnamed.Document;
import unnamed.PageEntry;
import unnamed.PaperworkServer;

/** A stack's speed dial camera item: the page shot there is saved into that stack. */
@RunWith(RobolectricTestRunner.class)
public final class StackCaptureTest {
  /**
   * Holds the page photo written for the capture step.
   */
  @Rule public final TemporaryFolder folder = new TemporaryFolder();
  /** The folder of the app's server (its replacement), which annotates the page: the document gets a name. */
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @After
  public void forgetPictureAndServer() {
    // System properties are JVM-wide, so they are cleared after every test, including a failing
    // one.
    System.clearProperty(CameraStandIn.IMAGE_PROPERTY);
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void stackCameraSavesThePageIntoTheStack() throws Exception {
    skipIntroduction();
    // Set before the activity is built, so they are in place before any capture or server work
    // starts.
    System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
    System.setProperty(CameraStandIn.IMAGE_PROPERTY, SharedImages.writePagePhoto(folder.getRoot(), "page.jpg").getPath());
    // Granted up front so the app's permission checks pass when the camera and storage are used.
    Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      FragmentActivity activity = controller.get();
      SharedImages.openStack(activity, "Bills");
      View stack = waitFor(activity, StackFragment.class).requireView();
      // The fab opens the speed dial, whose items appear in recycler_view; idle() lets them lay
      // out before the camera item is found by its text.
      assertTrue(stack.findViewById(R.id.fab).performClick());
      idle();
      assertTrue(findText(stack.findViewById(R.id.recycler_view), activity.getString(R.string.speed_dial_camera)).performClick());
      CaptureFragment camera = (CaptureFragment) waitFor(activity, CaptureFragment.class);
      camera.requireView().findViewById(R.id.capture_fragment_capture_button).performClick();
      // Reaching the overview shows that the capture finished and the page was added.
      waitFor(activity, OverviewFragment.class);

      Document saved = SharedImages.save(controller);
      assertEquals(1, saved.pages.size());
      // The saved page's pageId is expected to be category:bill, matching the Bills stack it was
      // shot from.
      assertEquals("category:bill", ((PageEntry) saved.pages.get(0)).pageId);
      // Past the post-scan sheet (Exit keeps the document as saved), the stack's screen lists it.
      Fragment sheet = null;
      // Polls up to 100 times for the POST_SCAN_FRAGMENT child of the shown fragment and its view,
      // since the sheet is added asynchronously after the save.
      for (int i = 0; i < 100 && (sheet == null || sheet.getView() == null); i++) {
        idle();
        sheet = shownFragment(activity).getChildFragmentManager().findFragmentByTag("POST_SCAN_FRAGMENT");
      }
      sheet.requireView().findViewById(R.id.post_scan_exit).performClick();
      SharedImages.openStack(activity, "Bills");
      TextView title = null;
      // Polls until a StackFragment is shown and the first title in its document list has text;
      // while another fragment is shown, title stays null and the loop continues.
      for (int i = 0; i < 100 && (title == null || title.getText().length() == 0); i++) {
        idle();
        View shown = shownFragment(activity) instanceof StackFragment ? shownFragment(activity).getView() : null;
        title = shown != null ? shown.findViewById(R.id.stack_documents_view).findViewById(R.id.title) : null;
      }
      // The listed title must equal the stored document's documentKey, looked up by saved.author.
      assertEquals(SharedImages.storedDocument(saved.author).documentKey, title.getText().toString());
    }
  }
}
