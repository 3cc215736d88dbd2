package unnamed;

import android.app.Application;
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
    UploadManager uploads = new UploadManager(null, null, null, null, null, null, null,
        new PaperworkServiceStub(new Channel(), null), null, null);
    new DocumentMetadataSaver(uploads, document).apply(DriveSaveState.DEFAULT_INSTANCE).get(5, TimeUnit.SECONDS);
    return document;
  }

  /** How many documents the app's store holds. */
  static int stored(Application app) throws Exception {
    ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
    return ((DocumentList) ((DocumentStore) root.localDocumentStoreProvider.get()).metadataDao.listDocuments()
        .get(5, TimeUnit.SECONDS)).documents.size();
  }
}
