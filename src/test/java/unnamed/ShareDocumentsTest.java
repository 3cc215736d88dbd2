/*
 * Drives MainActivity's share actions and checks the chooser the app starts: the inner intent's
 * action, MIME type and granted stream URIs, and the bytes read back through the content resolver.
 * Before each test, useServer points PaperworkServer.FOLDER_PROPERTY at a fresh temporary folder
 * and empties FileProvider's static root cache; forgetServer clears the property afterwards. Each
 * test taps a menu item, then calls sent, which idles until the next started activity appears.
 * Byte checks go through read, so each shared URI must be openable from the app's own content
 * resolver.
 */
package unnamed;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.Screens;
import com.google.area120.paperwork.android.main.SharedImages;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Sharing documents: one goes as its PDF (ACTION_SEND), two or three small ones as their PDFs
 * (ACTION_SEND_MULTIPLE), more in one zip archive; each through the app's FileProvider, in the
 * system's chooser.
 */
@RunWith(RobolectricTestRunner.class)
public final class ShareDocumentsTest {
  /**
   * Root folder handed to SharedImages.openDetail; only the detail test uses it.
   */
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  /**
   * Its path goes into the system property in useServer, so each test gets an empty server folder.
   */
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @Before
  public void useServer() throws Exception {
    System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
    // FileProvider keeps the folders it serves in a static cache, which would still hold an
    // earlier test's app folders.
    Field roots = FileProvider.class.getDeclaredField("sCache");
    // The cache is a static field read reflectively; setAccessible lets the read pass the field's
    // access check, and get(null) works because the field is static.
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
  }

  @After
  public void forgetServer() {
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void detailShareSendsTheDocumentsPdf() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      // The first stored document is taken as the one the detail screen shows; its subject is a
      // file path whose bytes must equal the shared PDF.
      Document document = (Document) SharedImages.storedDocuments().get(0);
      Toolbar toolbar = controller.get().findViewById(R.id.toolbar);
      // True only if the toolbar menu found the share item and ran it.
      assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_share_document, 0));

      Intent send = sent(app);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals("application/pdf", send.getType());
      Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
      assertEquals(document.documentKey + ".pdf", pdf.getLastPathSegment());
      // The share leaves a copy at cacheDir/documents/<documentKey>.pdf, the same name as the
      // URI's last segment.
      assertTrue(new File(app.getCacheDir(), "documents/" + document.documentKey + ".pdf").isFile());
      assertArrayEquals(Files.readAllBytes(new File(document.subject).toPath()), read(app, pdf));
    }
  }

  @Test
  public void twoSelectedGoAsTheirPdfsAndFourInAZip() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Screens.skipIntroduction();
    String[] names = {"Gas bill", "Water bill", "Phone bill", "Power bill"};
    for (String name : names) {
      // Keys replace spaces with hyphens, e.g. "Gas bill" becomes "doc-Gas-bill", the key looked
      // up again below.
      ServerDocuments.saveWithPage(app, "doc-" + name.replace(' ', '-'), name, PaperworkCategories.billsCategory);
    }
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      SharedImages.openStack(activity, "Bills");
      RecyclerView documents = SelectDocumentsTest.stackDocuments(activity, 4);

      // Two small documents: their PDFs.
      SelectDocumentsTest.tile(documents, "Gas bill").performLongClick();
      idle();
      // The long click starts the selection with Gas bill; this plain click adds Water bill,
      // giving two.
      SelectDocumentsTest.tile(documents, "Water bill").performClick();
      idle();
      share(activity);
      Intent send = sent(app);
      assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
      ArrayList<Uri> pdfs = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
      assertEquals(2, pdfs.size());
      // Compared as sets because the order of the two URIs is not asserted.
      assertEquals(new HashSet<>(Arrays.asList("Gas bill.pdf", "Water bill.pdf")),
          new HashSet<>(Arrays.asList(pdfs.get(0).getLastPathSegment(), pdfs.get(1).getLastPathSegment())));
      // Picks whichever URI ends in "Gas bill.pdf" and compares its bytes with that document's
      // stored PDF.
      assertArrayEquals(Files.readAllBytes(new File(ServerDocuments.stored(app, "doc-Gas-bill").subject).toPath()),
          read(app, "Gas bill.pdf".equals(pdfs.get(0).getLastPathSegment()) ? pdfs.get(0) : pdfs.get(1)));

      // All four (the day's heading): one zip of their PDFs.
      SelectDocumentsTest.tile(documents, "Gas bill").performLongClick();
      idle();
      // The heading click selects every document under it; with four selected, a single
      // ACTION_SEND of application/zip is expected instead of separate PDFs.
      SelectDocumentsTest.heading(documents).performClick();
      idle();
      share(activity);
      send = sent(app);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals("application/zip", send.getType());
      ArrayList<String> entries = new ArrayList<>();
      // Entries are read straight from the content URI; only their names are collected.
      try (ZipInputStream zip = new ZipInputStream(
          app.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)))) {
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
          entries.add(entry.getName());
        }
      }
      assertEquals(4, entries.size());
      // Only one name is checked by contains; the list's toString is the failure message, so a
      // mismatch shows every entry.
      assertTrue(entries.toString(), entries.contains("Power bill.pdf"));
    }
  }

  /**
   * Two documents with different keys share the title "Gas bill"; the shared files must still get
   * two distinct names.
   */
  @Test
  public void twoOfOneNameGoAsTwoPdfs() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Screens.skipIntroduction();
    ServerDocuments.saveWithPage(app, "doc-a", "Gas bill", PaperworkCategories.billsCategory);
    ServerDocuments.saveWithPage(app, "doc-b", "Gas bill", PaperworkCategories.billsCategory);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      SharedImages.openStack(activity, "Bills");
      RecyclerView documents = SelectDocumentsTest.stackDocuments(activity, 2);
      SelectDocumentsTest.tile(documents, "Gas bill").performLongClick();
      idle();
      SelectDocumentsTest.heading(documents).performClick();
      idle();
      share(activity);
      ArrayList<Uri> pdfs = sent(app).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
      assertEquals(2, pdfs.size());
      // A set of the two last path segments must hold two values, so the names cannot both be "Gas
      // bill.pdf".
      assertEquals(2, new HashSet<>(Arrays.asList(pdfs.get(0).getLastPathSegment(), pdfs.get(1).getLastPathSegment())).size());
    }
  }

  private static void share(FragmentActivity activity) {
    // Looks up the ActionMenuView inside the selection's action mode and taps its share item; the
    // assert fails if the item is missing.
    assertTrue(SelectDocumentsTest.find(SelectDocumentsTest.actionMode(activity), ActionMenuView.class)
        .getMenu().performIdentifierAction(R.id.menu_share, 0));
  }

  /** What the next chooser the app starts offers to send. */
  private static Intent sent(Application app) throws Exception {
    Intent started = null;
    // Polls up to 100 idle rounds. getNextStartedActivity removes the intent from the shadow's
    // queue, so a second call after another share sees the new chooser, not the earlier one.
    for (int i = 0; i < 100 && started == null; i++) {
      idle();
      started = shadowOf(app).getNextStartedActivity();
    }
    assertNotNull(started);
    assertEquals(Intent.ACTION_CHOOSER, started.getAction());
    Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
    // Masks the flags so the check passes only when read permission on the stream URIs is granted,
    // whatever other flags are set.
    assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    return send;
  }

  private static byte[] read(Application app, Uri uri) throws Exception {
    // try-with-resources closes the stream even when the read fails.
    try (InputStream in = app.getContentResolver().openInputStream(uri)) {
      return in.readAllBytes();
    }
  }
}
