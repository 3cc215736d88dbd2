package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.work.WorkInfo;
import com.google.area120.paperwork.android.main.MainActivity;
import java.io.File;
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
 * Deleting a backed-up document queues its deletion on the server; the delete work deletes it
 * there and takes it off the queue.
 */
@RunWith(RobolectricTestRunner.class)
public final class ServerDeleteTest {
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @After
  public void forgetServer() {
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void deleteWorkDeletesADeletedDocumentOnTheServer() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    UploadTest.freshWorkManager(app);
    UploadTest.network(app, true);
    try (ActivityController<MainActivity> controller = UploadTest.launch(app)) {
      System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
      ServerDocuments.saveAndUpload(app, "doc-tax", "Tax return");
      File onServer = new File(server.getRoot(), "documents/doc-tax");
      assertTrue(onServer.isDirectory());

      // The user deletes the document: it leaves the device and its deletion is queued.
      DocumentStore store = ServerDocuments.store(app);
      store.deleteFile("doc-tax").get(5, TimeUnit.SECONDS);
      assertEquals(0, ServerDocuments.stored(app));

      // WorkManager runs the delete work once the device is online.
      assertEquals(WorkInfo.State.SUCCEEDED, UploadTest.awaitWork(app, "DeleteWorker"));
      assertFalse(onServer.exists());
      assertTrue(new File(server.getRoot(), "deleted/doc-tax").isFile());
      // The work ends once each server delete is sent (ArgBoundFunction 15 does not wait for the
      // replies); each reply then takes its document off the queue.
      FileUploadBatch queued = null;
      for (int i = 0; i < 100 && (queued == null || !queued.entries.isEmpty()); i++) {
        Thread.sleep(50);
        queued = (FileUploadBatch) store.thumbnailStore.listenerHolder.get().get(5, TimeUnit.SECONDS);
      }
      assertTrue(String.valueOf(queued.entries), queued.entries.isEmpty());
    }
  }
}
