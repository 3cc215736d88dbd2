/*
 * Opens a shared image under Robolectric and checks the overview screen: one page in the pager
 * and, in the thumbnail strip, that page plus the add-page tile. It then taps the page, checks
 * that the editor opens with that page, and cancels back to the overview. Each step starts
 * asynchronous work, so the test calls idle() up to 50 times until the expected view or fragment
 * appears, then asserts. The loops stop early on success, so a timeout surfaces in the assertion
 * that follows rather than in the loop.
 */
package com.google.area120.paperwork.android.capture;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.edit.EditPageFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.SharedImages;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.DefaultCaptureDataSource;
import unnamed.ExtensionRegistry;
import unnamed.PageSelectionProto;
import unnamed.ProtoParser;

/**
 * The overview of a new document's pages: the page shows in the pager and in the strip (with the
 * add-page tile after it), and tapping it opens it in the page editor.
 */
@RunWith(RobolectricTestRunner.class)
public final class OverviewTest {
  /**
   * Root folder passed to openSharedImage for the shared image's file; JUnit deletes it after each
   * test.
   */
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();

  @Test
  public void pagesShowAndATappedPageOpensInTheEditor() throws Exception {
    // Try-with-resources closes the controller at the end, even when an assertion fails.
    try (ActivityController<MainActivity> controller = SharedImages.openSharedImage(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      ViewPager2 pager = shownFragment(activity).getView().findViewById(R.id.doc_preview_image_viewpager);
      RecyclerView strip = shownFragment(activity).getView().findViewById(R.id.doc_preview_thumbnails);
      // ViewPager2 keeps its page views in an internal RecyclerView, its first child, so pages are
      // counted there.
      RecyclerView pages = (RecyclerView) pager.getChildAt(0);
      // Waits until the pager shows a page and the strip has at least two children: the page's
      // thumbnail and the add-page tile.
      for (int i = 0; i < 50 && (pages.getChildCount() == 0 || strip.getChildCount() < 2); i++) {
        idle();
      }
      assertEquals(1, pages.getChildCount());
      // The page shows: its view is as wide as the pager leaves it, past its insets.
      assertTrue(pages.getChildAt(0).getWidth() > 0);
      assertEquals(2, strip.getChildCount());
      // The second strip child is the add-page tile, identified by its text.
      assertEquals(activity.getString(R.string.add_page), ((TextView) strip.getChildAt(1)).getText().toString());

      // The tapped page opens in the page editor, cropping first.
      String pageId = ((DefaultCaptureDataSource) SharedImages.root().activityBindings.capturePagesProvider.get())
          .document.pages.get(0).pageUuid;
      // The pageUuid read just above is the id the editor's arguments must carry after this tap.
      pages.getChildAt(0).performClick();
      for (int i = 0; i < 50 && !(shownFragment(activity) instanceof EditPageFragment); i++) {
        idle();
      }
      Fragment editor = shownFragment(activity);
      assertTrue(String.valueOf(editor), editor instanceof EditPageFragment);
      // The editor opens on its crop step, the pageConfirmationFragment destination.
      assertEquals(R.id.pageConfirmationFragment,
          NavHostFragment.findNavController(editor).getCurrentDestination().getId());
      // The editor's arguments hold a PageSelectionProto under TIKTOK_FRAGMENT_ARGUMENT; its
      // pageTitle must equal the tapped page's id.
      PageSelectionProto selection = (PageSelectionProto) ProtoParser.parseFrom(editor.getArguments(),
          "TIKTOK_FRAGMENT_ARGUMENT", PageSelectionProto.DEFAULT_INSTANCE, ExtensionRegistry.getEmptyRegistry());
      assertEquals(pageId, selection.pageTitle);

      // Cancel goes back to the overview, which shows the page again.
      editor.getView().findViewById(R.id.edit_page_cancel).performClick();
      for (int i = 0; i < 50 && !(shownFragment(activity) instanceof OverviewFragment); i++) {
        idle();
      }
      assertTrue(shownFragment(activity) instanceof OverviewFragment);
      // The overview's view may have been rebuilt after returning, so the pager is looked up again
      // instead of reusing the earlier reference.
      pager = shownFragment(activity).getView().findViewById(R.id.doc_preview_image_viewpager);
      for (int i = 0; i < 50 && ((RecyclerView) pager.getChildAt(0)).getChildCount() == 0; i++) {
        idle();
      }
      assertEquals(1, ((RecyclerView) pager.getChildAt(0)).getChildCount());
    }
  }
}
