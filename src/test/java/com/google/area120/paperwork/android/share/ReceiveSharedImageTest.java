package com.google.area120.paperwork.android.share;

import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.capture.OverviewFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.SharedImages;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.DefaultCaptureDataSource;
import unnamed.DraftPage;
import unnamed.ParcelEnumFirst;

/** Another app shares a photo of a page with the app: it becomes the first page of a new document. */
@RunWith(RobolectricTestRunner.class)
public final class ReceiveSharedImageTest {
  /** The files of the app that shares (outside this app's data directory). */
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();

  @Test
  public void sharedImageBecomesThePageOfANewDocument() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent share = SharedImages.shareIntent(SharedImages.writePagePhoto(otherApp.getRoot(), "page.jpg"));
    assertEquals(MainActivity.class.getName(),
        app.getPackageManager().resolveActivity(share, 0).activityInfo.name);

    // The page is detected, cropped and enhanced in the background; the app then shows it in the
    // overview of the new document's pages.
    try (ActivityController<MainActivity> controller = SharedImages.openSharedImage(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      assertTrue(shownFragment(activity) instanceof OverviewFragment);
      DefaultCaptureDataSource pages =
          (DefaultCaptureDataSource) SharedImages.root().activityBindings.capturePagesProvider.get();
      assertEquals(1, pages.document.pages.size());
      DraftPage page = pages.document.pages.get(0);
      assertEquals(ParcelEnumFirst.PAGE_SOURCE_SHARE_IMAGE_INTENT, page.source);
      // The page is the white sheet: its corners are found in the photo (within a pixel or two),
      // and the page's image is the sheet cropped out of it.
      assertEquals(20, page.crop.topLeft.x, 2);
      assertEquals(20, page.crop.topLeft.y, 2);
      assertEquals(100, page.crop.bottomRight.x, 2);
      assertEquals(140, page.crop.bottomRight.y, 2);
      assertEquals(80, page.previewImage.getWidth(), 2);
      assertEquals(120, page.previewImage.getHeight(), 2);
      assertNotNull(page.colorEnhancement);
      assertTrue(new File(page.fullSizeOriginalFilePath).isFile());
      // The shared stream is consumed: the activity's intent no longer carries it.
      assertTrue(activity.getIntent().getParcelableExtra(Intent.EXTRA_STREAM) == null);
    }
  }
}
