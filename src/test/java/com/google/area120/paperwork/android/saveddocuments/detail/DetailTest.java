package com.google.area120.paperwork.android.saveddocuments.detail;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.Screens;
import com.google.area120.paperwork.android.main.SharedImages;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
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
import unnamed.Document;
import unnamed.DocumentStore;
import unnamed.PaperworkCategories;
import unnamed.PaperworkServer;
import unnamed.PdfPagePreviewModel;
import unnamed.ProtoBuilder;
import unnamed.ScanPageProto;

/**
 * A saved document opened from its stack: its detail screen shows its name, date, pages, details
 * and note; tapping its page opens its PDF.
 */
@RunWith(RobolectricTestRunner.class)
public final class DetailTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @Before
  public void useServer() throws Exception {
    System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
    // FileProvider keeps the folders it serves in a static cache, which would still hold an
    // earlier test's app folders.
    Field roots = FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
  }

  @After
  public void forgetServer() {
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void detailShowsTheDocument() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document document = (Document) SharedImages.storedDocuments().get(0);
      View detail = shownFragment(activity).getView();
      // The title is the document's name; below the page, the day it was made.
      assertEquals(document.documentKey, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
      assertEquals(activity.getString(R.string.detail_date,
          new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date())),
          ((TextView) detail.findViewById(R.id.detail_date)).getText().toString());
      // Its PDF is made: the page shows in the pager, not the progress panel. The page is drawn
      // from the PDF by the app's PDF page loader.
      assertEquals(View.GONE, detail.findViewById(R.id.detail_processing).getVisibility());
      assertEquals(1, pagerPages(detail).getAdapter().getItemCount());
      assertFalse(Glide.get(activity).getRegistry()
          .getModelLoaders(new PdfPagePreviewModel(document.subject, 0)).isEmpty());
      // No details yet: the button to add them and the explainer; the note is empty.
      assertEquals(View.GONE, detail.findViewById(R.id.detail_key_values_list).getVisibility());
      assertEquals(activity.getString(R.string.detail_add_details),
          ((TextView) detail.findViewById(R.id.detail_edit_details_button)).getText().toString());
      assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_explainer).getVisibility());
      assertEquals("", ((TextView) detail.findViewById(R.id.detail_note_edit)).getText().toString());
    }
  }

  @Test
  public void tappingThePageOpensThePdfInDriveOrAnotherViewer() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document document = (Document) SharedImages.storedDocuments().get(0);
      pagerPages(shownFragment(activity).getView()).getChildAt(0).performClick();
      Intent quickView = quickView(app);
      assertNotNull(quickView);
      assertEquals("com.google.android.apps.docs", quickView.getPackage());
      assertEquals("application/pdf", quickView.getType());
      try (InputStream pdf = app.getContentResolver().openInputStream(quickView.getData())) {
        assertEquals(new String(Files.readAllBytes(new File(document.subject).toPath())),
            new String(pdf.readAllBytes()));
      }

      // Without the Drive app, the PDF goes to any app that shows PDFs.
      shadowOf(app).checkActivities(true);
      ComponentName viewer = new ComponentName("com.example.pdf", "com.example.pdf.Viewer");
      shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
      IntentFilter pdfs = new IntentFilter("android.intent.action.QUICK_VIEW");
      pdfs.addCategory(Intent.CATEGORY_DEFAULT);
      pdfs.addDataType("application/pdf");
      shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, pdfs);
      pagerPages(shownFragment(activity).getView()).getChildAt(0).performClick();
      quickView = quickView(app);
      assertEquals("application/pdf", quickView.getType());
      assertNull(quickView.getPackage());
    }
  }

  @Test
  public void aDocumentWhosePdfIsNotMadeYetShowsItsProgress() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // A document in the Bills stack with two pages, of which one has its image: its PDF is not
    // made yet.
    ProtoBuilder builder = Document.defaultInstance.createBuilder();
    builder.copyOnWrite();
    ((Document) builder.instance).author = "doc-lease";
    ((Document) builder.instance).documentKey = "Lease";
    ProtoBuilder page = ScanPageProto.DEFAULT_INSTANCE.createBuilder();
    page.copyOnWrite();
    ((ScanPageProto) page.instance).fileName = SharedImages.writePagePhoto(otherApp.getRoot(), "page.jpg").getPath();
    builder.addDocumentId("lease-1").putMetadata("lease-1", page.build());
    builder.addDocumentId("lease-2").putMetadata("lease-2", ScanPageProto.DEFAULT_INSTANCE);
    builder.addPage(PaperworkCategories.billsCategory);
    ((DocumentStore) SharedImages.root().localDocumentStoreProvider.get()).metadataDao
        .saveDocument((Document) builder.build()).get(5, TimeUnit.SECONDS);

    Screens.skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      SharedImages.openStack(activity, "Bills");
      SharedImages.openFirstDocument(controller);
      View detail = shownFragment(activity).getView();
      // The progress panel in the pages' place, and no toolbar: one page of two made
      // (1 * 100 / (2 + 1)).
      assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_processing).getVisibility());
      assertEquals(33, ((ProgressBar) detail.findViewById(R.id.detail_processing_progress)).getProgress());
      assertEquals(View.GONE, detail.findViewById(R.id.preview_container).getVisibility());
      assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
    }
  }

  /** The next QUICK_VIEW the app starts. */
  private static Intent quickView(Application app) throws Exception {
    Intent started = null;
    for (int i = 0; i < 100 && (started == null || !"android.intent.action.QUICK_VIEW".equals(started.getAction())); i++) {
      idle();
      started = shadowOf(app).getNextStartedActivity();
    }
    return started;
  }

  /** The list of pages inside the detail screen's pager. */
  private static RecyclerView pagerPages(View detail) {
    return (RecyclerView) ((android.view.ViewGroup) detail.findViewById(R.id.doc_preview_image_viewpager)).getChildAt(0);
  }
}
