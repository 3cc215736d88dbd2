package unnamed;

import android.app.Application;
import android.graphics.PointF;
import com.google.common.collect.ImmutableList;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** What the server tests start from: a document saved in the app and sent to the app's server. */
final class ServerDocuments {
  private ServerDocuments() {}

  /**
   * Saves a one-page document named name in the app's store, and sends its metadata to the server
   * the setting names through the app's own saver, as an upload does.
   */
  static Document saveAndUpload(Application app, String id, String name) throws Exception {
    ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
    ProtoBuilder builder = Document.defaultInstance.createBuilder();
    builder.copyOnWrite();
    Document document = (Document) builder.instance;
    document.author = id;
    document.documentKey = name;
    builder.addDocumentId(id + "-page");
    builder.putMetadata(id + "-page", ScanPageProto.DEFAULT_INSTANCE);
    document = (Document) builder.build();
    ((DocumentStore) root.localDocumentStoreProvider.get()).metadataDao.saveDocument(document)
        .get(5, TimeUnit.SECONDS);
    return upload(document);
  }

  /** Sends document's metadata to the server the setting names through the app's own saver. */
  static Document upload(Document document) throws Exception {
    UploadManager uploads = new UploadManager(null, null, null, null, null, null, null,
        new PaperworkServiceStub(new Channel(), null), null, null, null);
    new DocumentMetadataSaver(uploads, document).apply(DriveSaveState.DEFAULT_INSTANCE).get(5, TimeUnit.SECONDS);
    return document;
  }

  /**
   * Saves a new one-page document named name, in stack, through the app's store (DocumentStore.saveBitmap, as
   * a scan is saved), which queues its upload; its page's original and cropped image are made
   * from the given bytes, and the app's file writer makes its PDF before this returns.
   */
  static Document saveWithPage(Application app, String id, String name, PageEntry stack) throws Exception {
    DocumentStore store = store(app);
    File original = new File(app.getCacheDir(), id + "-original.jpeg");
    File cropped = new File(app.getCacheDir(), id + "-cropped.jpeg");
    Files.write(original.toPath(), ("original of " + name).getBytes(StandardCharsets.UTF_8));
    Files.write(cropped.toPath(), ("page of " + name).getBytes(StandardCharsets.UTF_8));
    CompletedPage page = new CompletedPage(id + "-page", original.getPath(), cropped.getPath(),
        CropQuad.create(new PointF(0, 0), new PointF(10, 0), new PointF(10, 10), new PointF(0, 10)), false, 0,
        EnhancementType.ORIGINAL, false, ParcelEnumFirst.PAGE_SOURCE_IN_APP_CAMERA);
    CompletedDocument document = new CompletedDocument(id, ImmutableList.of(page), name,
        ImmutableList.of(stack), ImmutableList.of(), ImmutableList.of(), false, null,
        EntryPoint.ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_CAMERA, 0, 1, null, ImmutableList.of(), null, MapFactory.of());
    store.saveBitmap(document, null, null).get(5, TimeUnit.SECONDS);
    // The save hands the document to the home screen for its post-scan sheet, which is not part
    // of the backup jobs: taken here, as the sheet would.
    store.getRootPath();
    Document saved = stored(app, id);
    for (int i = 0; i < 200 && saved.subject.isEmpty(); i++) {
      Thread.sleep(50);
      saved = stored(app, id);
    }
    return saved;
  }

  /** The app's stored copy of document id. */
  static Document stored(Application app, String id) throws Exception {
    return (Document) ((OptionalValue) store(app).metadataDao.exportDocument(id).get(5, TimeUnit.SECONDS)).get();
  }

  static DocumentStore store(Application app) {
    ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
    return (DocumentStore) root.localDocumentStoreProvider.get();
  }

  /** How many documents the app's store holds. */
  static int stored(Application app) throws Exception {
    ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
    return ((DocumentList) ((DocumentStore) root.localDocumentStoreProvider.get()).metadataDao.listDocuments()
        .get(5, TimeUnit.SECONDS)).documents.size();
  }
}
