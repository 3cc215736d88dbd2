package com.google.area120.paperwork.android.share;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.SharedImages;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Another app shares a PDF with the app (ACTION_SEND, application/pdf): the share screen hands it
 * to the PDF import, which renders its pages with Android's PdfRenderer into a new document.
 * Robolectric's PdfRenderer can't open a file on this host (its constructor fails in
 * ParcelFileDescriptor.detachFd, NoSuchMethodError FileDescriptor.getOwnerId$), so only the
 * import's error path runs here: a shared file that is no PDF closes the share screen.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReceiveSharedPdfTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();

  @Test
  public void sharedFileThatIsNoPdfClosesTheShareScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    File broken = new File(otherApp.getRoot(), "statement.pdf");
    Files.write(broken.toPath(), new byte[] {1, 2, 3});
    Intent share = SharedImages.shareIntent(broken);
    assertEquals("application/pdf", share.getType());
    assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(share, 0).activityInfo.name);

    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, share).setup()) {
      FragmentActivity activity = controller.get();
      // The share screen took the shared stream (the activity's intent no longer carries it).
      assertTrue(activity.getIntent().getParcelableExtra(Intent.EXTRA_STREAM) == null);
      for (int i = 0; i < 100 && !(shownFragment(activity) instanceof HomeScreenFragment); i++) {
        idle();
      }
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
      assertTrue(SharedImages.storedDocuments().isEmpty());
    }
  }
}
