package com.google.area120.paperwork.android.share;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ShadowPdfRenderer;
import com.google.area120.paperwork.android.main.SharedImages;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.Document;

/**
 * Another app shares a PDF with the app (ACTION_SEND, application/pdf): the share screen hands it
 * to the PDF import, which renders its pages (with the host's PdfRenderer, ShadowPdfRenderer here)
 * into a new document.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public final class ReceiveSharedPdfTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();

  /**
   * The shared PDF becomes a stored document of its pages, named after the file and in no stack,
   * with its PDF made; the app shows the home screen, which offers to file it (the post-scan sheet).
   */
  @Test
  public void sharedPdfBecomesADocumentOfItsPages() throws Exception {
    skipIntroduction();
    Intent share = SharedImages.shareIntent(SharedImages.writePdf(otherApp.getRoot(), "statement.pdf", 3));
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, share).setup()) {
      FragmentActivity activity = controller.get();
      Document saved = null;
      Fragment sheet = null;
      for (int i = 0; i < 200 && (saved == null || !"statement".equals(saved.documentKey)
          || saved.subject.isEmpty() || sheet == null); i++) {
        idle();
        List documents = SharedImages.storedDocuments();
        saved = documents.isEmpty() ? null : (Document) documents.get(0);
        Fragment shown = shownFragment(activity);
        sheet = shown instanceof HomeScreenFragment
            ? shown.getChildFragmentManager().findFragmentByTag("POST_SCAN_FRAGMENT") : null;
      }
      assertEquals("statement", saved.documentKey);
      assertEquals(3, saved.documentIds.size());
      assertTrue(saved.pages.isEmpty());
      // Its PDF is made from the pages' stored images.
      assertTrue(new File(saved.subject).length() > 0);
      assertTrue(sheet != null);
    }
  }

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
      // Nothing the import wrote stays (its copy of the file).
      File[] copies = new File(activity.getFilesDir(), "pdfs").listFiles();
      assertTrue(copies == null || copies.length == 0);
    }
  }
}
