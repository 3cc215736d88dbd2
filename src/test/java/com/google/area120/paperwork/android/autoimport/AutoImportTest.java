package com.google.area120.paperwork.android.autoimport;

import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.openSettings;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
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
import android.provider.MediaStore;
import android.view.View.MeasureSpec;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ComponentGenerated;
import unnamed.ComponentRoot;
import unnamed.Document;
import unnamed.DocumentList;
import unnamed.DocumentStore;
import unnamed.TransportClient;

/**
 * With auto-import turned on in the settings, the auto-import work finds the new photos of the
 * camera: the photo of a page becomes a new document with a notice, the other photo is passed
 * over. Photos are decoded for real (native graphics), as the detector looks at their pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AutoImportTest {
  /** The camera's photos (outside the app's data directory). */
  @Rule public final TemporaryFolder camera = new TemporaryFolder();

  @Test
  public void newPhotoOfAPageBecomesADocumentWithANotice() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    CameraRoll.page = photo(Color.WHITE);
    CameraRoll.scene = photo(Color.rgb(40, 120, 60));
    Robolectric.setupContentProvider(CameraRoll.class, MediaStore.AUTHORITY);
    // The server's analysis of the page finds nothing to suggest (the server is not in this
    // build; its transport answers as the server replacement does).
    ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
    root.deviceState = () -> new TransportClient() {
      @Override
      public ListenableFuture send(Object request) {
        return Futures.immediateFuture(new byte[0]);
      }
    };

    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      turnOnAutoImport(controller.get());
      // The work runs in the background (its hourly run starts at once); the page's notice shows.
      NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
      for (int i = 0; i < 600 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
        idle();
      }
      List<Notification> shown = shadowOf(notifications).getAllNotifications();
      assertEquals(1, shown.size());
      assertEquals("detected_document", shown.get(0).getChannelId());
    }

    // One document was made, of one page: the photo that is not a page was passed over.
    DocumentList documents = (DocumentList) ((DocumentStore) root.localDocumentStoreProvider.get()).metadataDao
        .readAllDocuments().get(5, TimeUnit.SECONDS);
    assertEquals(1, documents.documents.size());
    Document document = (Document) documents.documents.get(0);

    // Tapping the notice opens the app on that document: it is new, so the home screen offers to
    // file it.
    NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
    Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
    assertEquals("AUTO_IMPORT_FILE_DOCS", tap.getAction());
    assertEquals(document.author, tap.getStringExtra("AUTO_IMPORT_DOC_UUID"));
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, tap).setup()) {
      Fragment filing = null;
      for (int i = 0; i < 100 && filing == null; i++) {
        idle();
        filing = shownFragment(controller.get()).getChildFragmentManager().findFragmentByTag("FILING_FRAGMENT");
      }
      assertTrue(shownFragment(controller.get()) instanceof HomeScreenFragment);
      assertTrue(filing != null && filing.isVisible());
    }
  }

  /** Turns auto-import on with the settings' switch, as the user does. */
  private static void turnOnAutoImport(MainActivity activity) throws Exception {
    RecyclerView list = openSettings(activity).getListView();
    PreferenceGroupAdapter rows = (PreferenceGroupAdapter) list.getAdapter();
    int position = 0;
    while (!"AUTO_IMPORT_SETTING_KEY".equals(rows.getItem(position).getKey())) {
      position++;
    }
    list.scrollToPosition(position);
    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
  }

  /** A camera photo: a sheet of the colour on a dark table. */
  private File photo(int sheet) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.DKGRAY);
    Paint paint = new Paint();
    paint.setColor(sheet);
    canvas.drawRect(20, 20, 280, 380, paint);
    File file = camera.newFile();
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return file;
  }

  /** The device's media store: two photos just taken with the camera. */
  public static final class CameraRoll extends ContentProvider {
    static File page;
    static File scene;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      long taken = System.currentTimeMillis() / 1000;
      MatrixCursor cursor = new MatrixCursor(projection);
      // The query asks for the camera's photos added since the last one imported (args[0]).
      if (selection.contains("bucket_display_name = 'Camera'") && taken > Long.parseLong(args[0])) {
        cursor.addRow(new Object[] {1L, Long.toString(taken)});
        cursor.addRow(new Object[] {2L, Long.toString(taken)});
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return "image/jpeg";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      File file = uri.getLastPathSegment().equals("1") ? page : scene;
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
