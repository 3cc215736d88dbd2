package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.Function;

/** DB operation that reads a document, applies an update function to it and writes it back. */
public final class DocumentUpdateOp implements DbWriteOp {
  public final DocumentRepository3 repository;

  public final ResultHolder resultHolder;
  public final String docId;

  /**
   * The three byte arrays are accepted but never read.
   */
  public DocumentUpdateOp(
      DocumentRepository3 repository,
      ResultHolder resultHolder,
      String docId,
      byte[] ignoredFirst,
      byte[] ignoredSecond,
      byte[] ignoredThird) {
    this.repository = repository;
    this.resultHolder = resultHolder;
    this.docId = docId;
  }

  @Override
  public final void apply(ComponentHolder db) {
    // Read the document
    ProtoBuilder builder = this.repository.schemaMigrations.findDoc(db, this.docId);
    Preconditions.checkNotNull(builder);
    Document document = this.repository.buildDocument(db, builder);

    // Update the document using the provided Function
    this.resultHolder.value = (Document) ((Function) this.resultHolder.updater).apply(document);

    // Write the updated document to the DB
    DocumentRepository3.writeDocument(db, (Document) this.resultHolder.value);
  }
}
