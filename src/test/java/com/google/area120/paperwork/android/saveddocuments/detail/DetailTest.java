package com.google.area120.paperwork.android.saveddocuments.detail;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.SharedImages;
import java.io.InputStream;
import java.nio.file.Files;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.Document;
import unnamed.PaperworkServer;
import unnamed.PdfPagePreviewModel;

/**
 * A saved document opened from its stack: its detail screen shows its name, date, pages, details
 * and note; tapping its page opens its PDF.
 */
@RunWith(RobolectricTestRunner.class)
public final class DetailTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @Before
  public void useServer() {
    System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
  }

  @After
  public void forgetServer() {
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void detailShowsTheDocument() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document document = SharedImages.storedDocuments().get(0) instanceof Document
          ? (Document) SharedImages.storedDocuments().get(0) : null;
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
  public void tappingThePageOpensThePdf() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document document = (Document) SharedImages.storedDocuments().get(0);
      pagerPages(shownFragment(activity).getView()).getChildAt(0).performClick();
      Intent quickView = null;
      for (int i = 0; i < 100 && quickView == null; i++) {
        idle();
        quickView = shadowOf(app).getNextStartedActivity();
      }
      assertNotNull(quickView);
      assertEquals("android.intent.action.QUICK_VIEW", quickView.getAction());
      assertEquals("com.google.android.apps.docs", quickView.getPackage());
      assertEquals("application/pdf", quickView.getType());
      try (InputStream pdf = app.getContentResolver().openInputStream(quickView.getData())) {
        assertEquals(new String(Files.readAllBytes(new File(document.subject).toPath())),
            new String(pdf.readAllBytes()));
      }
    }
  }

  /** The list of pages inside the detail screen's pager. */
  private static RecyclerView pagerPages(View detail) {
    return (RecyclerView) ((android.view.ViewGroup) detail.findViewById(R.id.doc_preview_image_viewpager)).getChildAt(0);
  }
}
