package com.google.area120.paperwork.android.share;

import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.area120.paperwork.android.capture.OverviewFragment;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComponentGenerated;
import unnamed.ComponentRoot;
import unnamed.DefaultCaptureDataSource;
import unnamed.DocumentList;
import unnamed.DocumentRepository2;
import unnamed.DocumentStore;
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
    // The sharing app's photo, served by its content provider.
    File jpeg = new File(otherApp.newFolder("photos"), "page.jpg");
    writePageJpeg(jpeg);
    SharingAppProvider.file = jpeg;
    Robolectric.setupContentProvider(SharingAppProvider.class, SharingAppProvider.AUTHORITY);
    Intent share = new Intent(Intent.ACTION_SEND)
        .setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://" + SharingAppProvider.AUTHORITY + "/photos/page.jpg"))
        .setPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(),
        app.getPackageManager().resolveActivity(share, 0).activityInfo.name);

    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, share).setup()) {
      FragmentActivity activity = controller.get();
      ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();

      // The page is detected, cropped and enhanced in the background; the app then shows it in
      // the overview of the new document's pages.
      for (int i = 0; i < 200 && !(shownFragment(activity) instanceof OverviewFragment); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      assertTrue(shownFragment(activity) instanceof OverviewFragment);
      DefaultCaptureDataSource pages =
          (DefaultCaptureDataSource) root.activityBindings.capturePagesProvider.get();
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

      // Save stores the new document: the document store then lists it. The write runs in the
      // background; the main looper is not idled, as the editor Save opens next is not bound yet.
      Fragment overview = shownFragment(activity);
      overview.getView().findViewById(R.id.save_button).performClick();
      DocumentRepository2 documents =
          ((DocumentStore) root.localDocumentStoreProvider.get()).metadataDao;
      for (int i = 0; i < 200 && storedDocuments(documents) == 0; i++) {
        Thread.sleep(50);
      }
      assertEquals(1, storedDocuments(documents));
    }
  }

  private static int storedDocuments(DocumentRepository2 documents) throws Exception {
    return ((DocumentList) documents.readAllDocuments().get(5, TimeUnit.SECONDS)).documents.size();
  }

  /** A small photo of a white page on a dark table. */
  private static void writePageJpeg(File file) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.DKGRAY);
    Paint paint = new Paint();
    paint.setColor(Color.WHITE);
    canvas.drawRect(20, 20, 100, 140, paint);
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
  }

  /** The content provider of the sharing app: one photo, with its display name. */
  public static final class SharingAppProvider extends ContentProvider {
    static final String AUTHORITY = "com.example.gallery.files";
    static File file;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
      cursor.addRow(new Object[] {file.getName()});
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return "image/jpeg";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      throw new UnsupportedOperationException();
    }
  }
}
