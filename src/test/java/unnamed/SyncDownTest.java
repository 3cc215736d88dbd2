package unnamed;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Documents the server holds and the device lacks (backed up, then the app's data cleared) come
 * down with the sync that follows the upload work: their metadata, stacks and page images, and they
 * show in their stacks.
 */
@RunWith(RobolectricTestRunner.class)
public final class SyncDownTest {
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @After
  public void forgetServer() {
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void backedUpDocumentsComeBackToAClearedDevice() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    UploadTest.freshWorkManager(app);
    UploadTest.network(app, true);
    System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
    // A document backed up as an upload run sends it (the sync that follows a run is left out),
    // then gone from the device as the app's data is cleared.
    Document saved = ServerDocuments.saveWithPage(app, "doc-bill", "Phone bill", PaperworkCategories.billsCategory);
    ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
    ((UploadWorkManager) root.activityBindings.backupSettingsStoreProvider.get()).uploadManager
        .uploadDocument(saved).get(10, TimeUnit.SECONDS);
    ServerDocuments.store(app).metadataDao.deleteDocument("doc-bill").get(5, TimeUnit.SECONDS);
    assertEquals(0, ServerDocuments.stored(app));

    // The upload work runs (nothing to upload) and syncs.
    UploadTest.uploadScheduler(app).enableUploads().get(5, TimeUnit.SECONDS);
    assertEquals(WorkInfo.State.SUCCEEDED, UploadTest.awaitWork(app, "UploadWorker"));

    Document synced = ServerDocuments.stored(app, "doc-bill");
    assertEquals("Phone bill", synced.documentKey);
    assertEquals(PaperworkCategories.billsCategory.pageId, ((PageEntry) synced.pages.get(0)).pageId);
    ScanPageProto page = (ScanPageProto) synced.metadata.get("doc-bill-page");
    assertArrayEquals("page of Phone bill".getBytes(StandardCharsets.UTF_8),
        Files.readAllBytes(new File(page.fileName).toPath()));

    // The Bills stack lists it.
    try (ActivityController<MainActivity> controller = UploadTest.launch(app)) {
      View bills = null;
      for (int i = 0; i < 100 && bills == null; i++) {
        idle();
        StackElementsView stacks = controller.get().findViewById(R.id.stack_overview_elements);
        for (int row = 0; stacks != null && row < stacks.getChildCount() && bills == null; row++) {
          bills = withText(stacks.getChildAt(row), "Bills") != null ? stacks.getChildAt(row) : null;
        }
      }
      assertNotNull(bills);
      bills.performClick();
      View listed = null;
      Fragment shown = null;
      for (int i = 0; i < 100 && listed == null; i++) {
        idle();
        View window = controller.get().getWindow().getDecorView();
        window.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        shown = shownFragment(controller.get());
        listed = shown != null && shown.getView() != null
            ? withText(shown.getView().findViewById(R.id.stack_documents_view), "Phone bill") : null;
      }
      assertNotNull(String.valueOf(shown), listed);
    }
  }

  /** The view under root that shows text, or null. */
  static View withText(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      return root;
    }
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View found = withText(((ViewGroup) root).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
