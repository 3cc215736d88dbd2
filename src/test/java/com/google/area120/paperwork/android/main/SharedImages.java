package com.google.area120.paperwork.android.main;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.capture.OverviewFragment;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComponentGenerated;
import unnamed.ComponentRoot;
import unnamed.Document;
import unnamed.DocumentList;
import unnamed.DocumentRepository2;
import unnamed.DocumentStore;

/**
 * A photo of a page shared with the app by another app (ACTION_SEND), as the screen tests start
 * from it: the new document's overview, or the document saved from there.
 */
public final class SharedImages {
  private SharedImages() {}

  /** A small photo of a white page on a dark table, in the given folder of another app. */
  public static File writePagePhoto(File folder, String name) throws Exception {
    File file = new File(folder, name);
    Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.DKGRAY);
    Paint paint = new Paint();
    paint.setColor(Color.WHITE);
    canvas.drawRect(20, 20, 100, 140, paint);
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return file;
  }

  /** A PDF of the given number of blank A4 pages, in the given folder of another app. */
  public static File writePdf(File folder, String name, int pages) throws Exception {
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
    StringBuilder kids = new StringBuilder();
    for (int i = 0; i < pages; i++) {
      pdf.append(3 + i).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n");
      kids.append(3 + i).append(" 0 R ");
    }
    pdf.append("2 0 obj << /Type /Pages /Kids [").append(kids).append("] /Count ").append(pages).append(" >> endobj\n");
    pdf.append("trailer << /Root 1 0 R >>\n%%EOF\n");
    File file = new File(folder, name);
    Files.write(file.toPath(), pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    return file;
  }

  /** The intent another app sends to share photo (or a PDF), served by its content provider. */
  public static Intent shareIntent(File photo) {
    Application app = RuntimeEnvironment.getApplication();
    SharingAppProvider.file = photo;
    Robolectric.setupContentProvider(SharingAppProvider.class, SharingAppProvider.AUTHORITY);
    return new Intent(Intent.ACTION_SEND)
        .setType(photo.getName().endsWith(".pdf") ? "application/pdf" : "image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, SharingAppProvider.uri(photo))
        .setPackage(app.getPackageName());
  }

  /**
   * Shares a photo (written in folder) with the app, started for it, and waits until its page
   * shows in the new document's overview.
   */
  public static ActivityController<MainActivity> openSharedImage(File folder) throws Exception {
    // A user past the app's introduction, who has let the app read the photos (the home screen
    // asks for it once a document is saved, to import new ones).
    Screens.skipIntroduction();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, shareIntent(writePagePhoto(folder, "page.jpg"))).setup();
    for (int i = 0; i < 200 && !(shownFragment(controller.get()) instanceof OverviewFragment); i++) {
      idle();
    }
    assertTrue(shownFragment(controller.get()) instanceof OverviewFragment);
    return controller;
  }

  /**
   * Taps the overview's Save and waits until the app is back on the home screen with the document
   * stored and its files made; gives that document as the store holds it. Its name is the one the
   * page's annotation gives (the server's suggestion, else the code's dated default), which needs
   * the app's server set (PaperworkServer.FOLDER_PROPERTY); without one the name stays empty.
   */
  public static Document save(ActivityController<MainActivity> controller) throws Exception {
    shownFragment(controller.get()).getView().findViewById(R.id.save_button).performClick();
    Document saved = null;
    for (int i = 0; i < 200 && (saved == null || saved.subject.isEmpty()
        || !(shownFragment(controller.get()) instanceof HomeScreenFragment)); i++) {
      idle();
      List documents = storedDocuments();
      saved = documents.isEmpty() ? null : (Document) documents.get(documents.size() - 1);
    }
    assertTrue(shownFragment(controller.get()) instanceof HomeScreenFragment);
    assertTrue(saved != null && !saved.subject.isEmpty());
    return saved;
  }

  /**
   * A document saved through the app from a shared photo: the app is left on the home screen
   * (with the post-scan sheet over it) and the document holds its pages and files.
   */
  public static ActivityController<MainActivity> savedDocument(File folder) throws Exception {
    ActivityController<MainActivity> controller = openSharedImage(folder);
    save(controller);
    return controller;
  }

  /**
   * A document saved through the app (as savedDocument) and filed in the Bills stack from the
   * post-scan sheet, opened from the home screen: its stack, then its tile. The app is left on the
   * document's detail screen once the document has loaded there.
   */
  public static ActivityController<MainActivity> openDetail(File folder) throws Exception {
    ActivityController<MainActivity> controller = savedDocument(folder);
    fileInBills(controller.get());
    openStack(controller.get(), "Bills");
    return openFirstDocument(controller);
  }

  /** From the home screen after a save, files the document in the Bills stack on the post-scan sheet. */
  public static void fileInBills(FragmentActivity activity) throws Exception {
    View sheet = null;
    for (int i = 0; i < 100 && (sheet == null || named(sheet.findViewById(R.id.stack_selection_list), R.id.stack_item_name, "Bills") == null); i++) {
      idle();
      Fragment shown = shownFragment(activity).getChildFragmentManager().findFragmentByTag("POST_SCAN_FRAGMENT");
      sheet = shown != null ? shown.getView() : null;
    }
    named(sheet.findViewById(R.id.stack_selection_list), R.id.stack_item_name, "Bills").performClick();
    sheet.findViewById(R.id.post_scan_done).performClick();
  }

  /** Taps the stack of the given name in the home screen's list of stacks, once it shows. */
  public static void openStack(FragmentActivity activity, String name) throws Exception {
    View stack = null;
    for (int i = 0; i < 100 && stack == null; i++) {
      idle();
      stack = named(activity.findViewById(R.id.stack_overview_elements), R.id.stack_name, name);
    }
    stack.performClick();
  }

  /**
   * From a stack's screen (StackFragment), taps its first document (below its day's heading) and
   * waits until the document's detail screen shows it.
   */
  public static ActivityController<MainActivity> openFirstDocument(ActivityController<MainActivity> controller)
      throws Exception {
    FragmentActivity activity = controller.get();
    RecyclerView documents = null;
    for (int i = 0; i < 100 && (documents == null || documents.findViewById(R.id.title) == null); i++) {
      idle();
      Fragment shown = shownFragment(activity);
      documents = shown instanceof StackFragment && shown.getView() != null
          ? shown.getView().findViewById(R.id.stack_documents_view) : null;
    }
    for (int i = 0; i < documents.getChildCount(); i++) {
      if (documents.getChildAt(i).findViewById(R.id.title) != null) {
        documents.getChildAt(i).performClick();
        break;
      }
    }
    for (int i = 0; i < 100 && !(shownFragment(activity) instanceof DetailFragment
        && ((DetailFragment) shownFragment(activity)).getValue().detail != null); i++) {
      idle();
    }
    assertTrue(shownFragment(activity) instanceof DetailFragment);
    return controller;
  }

  /** The child of list whose text view textId shows text. */
  private static View named(ViewGroup list, int textId, String text) {
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      View shown = list.getChildAt(i).findViewById(textId);
      if (shown instanceof TextView && text.contentEquals(((TextView) shown).getText())) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /** The documents the app's document store holds. */
  public static List storedDocuments() throws Exception {
    DocumentRepository2 documents = ((DocumentStore) root().localDocumentStoreProvider.get()).metadataDao;
    return ((DocumentList) documents.readAllDocuments().get(5, TimeUnit.SECONDS)).documents;
  }

  /** The one stored document with the given id. */
  public static Document storedDocument(String id) throws Exception {
    for (Object document : storedDocuments()) {
      if (((Document) document).author.equals(id)) {
        return (Document) document;
      }
    }
    throw new AssertionError("No stored document " + id);
  }

  /** The application's dependency graph. */
  public static ComponentRoot root() {
    return (ComponentRoot) ((ComponentGenerated) RuntimeEnvironment.getApplication()).generatedComponent();
  }

  /** The content provider of the sharing app: its photos (and PDFs), with their display names. */
  public static final class SharingAppProvider extends ContentProvider {
    static final String AUTHORITY = "com.example.gallery.files";
    static File file;

    static Uri uri(File photo) {
      return Uri.parse("content://" + AUTHORITY + "/photos/" + photo.getName());
    }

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
      return uri.getLastPathSegment().endsWith(".pdf") ? "application/pdf" : "image/jpeg";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return ParcelFileDescriptor.open(new File(file.getParentFile(), uri.getLastPathSegment()),
          ParcelFileDescriptor.MODE_READ_ONLY);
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
