/*
 * Loads either one stack with its documents or a single document, chosen by kind, and wraps the
 * result in an OptionalValue, or returns AbsentOptional.INSTANCE when nothing is found. Kind 0
 * treats id as a stack tag. StackQueries.findStack supplies a builder that has not been built yet,
 * the repository queries and populates the tagged documents, and those are appended to the stack
 * before it is built. Any other kind treats id as a document id and goes through the repository's
 * findDoc and buildDocument.
 */
package unnamed;

import java.util.List;

public final class DocLoadOp implements DbReadOp {
  private final int kind;
  public final String id;
  public final DocumentRepository3 repository;

  public DocLoadOp(DocumentRepository3 repository, String id, int kind) {
    this.kind = kind;
    this.repository = repository;
    this.id = id;
  }

  @Override
  public final Object apply(ComponentHolder db) {
    switch (this.kind) {
      case 0:
        {
          DocumentRepository3 repository = this.repository;
          String tag = this.id;
          OptionalValue result = StackQueries.findStack(db, tag);
          if (result.isPresent()) {
            ProtoBuilder builder = (ProtoBuilder) result.get();
            ComponentHolder query = new ComponentHolder((char[]) null);
            query.setSql(
                "SELECT docs_table.doc_id, doc_name, doc_scan_date, doc_proto_version, file_path, "
                    + "doc_uploaded, file_id, file_type, need_to_file, note, name_strategy, name_status, "
                    + "name_annotate_id, used_name_suggestion, entry_point FROM docs_table "
                    + "INNER JOIN doc_tags_table ON doc_tags_table.doc_id = docs_table.doc_id "
                    + "WHERE tag_type = ? AND tag_id = ? ORDER BY datetime(doc_scan_date) DESC");
            // Binds tag_type 1 and then the tag id, in the order of the two placeholders, so
            // documents come back newest scan date first.
            query.bindLong(1L);
            query.bindString(tag);
            List documents =
                repository.populateDocuments(db, repository.schemaMigrations.queryDocs(db, query.compile()));
            // The builder may already have produced a message, so copying first keeps the direct
            // edits to builder.instance off that earlier result.
            if (builder.isBuilt) {
              builder.copyOnWrite();
              builder.isBuilt = false;
            }
            StackRecord msg2 = (StackRecord) builder.instance;
            ProtobufList protoList = msg2.documents;
            // The documents list may be an immutable one, so it is replaced with a mutable copy
            // before addAll appends to it.
            if(!protoList.isMutable()) {
              msg2.documents = GeneratedMessageLite.mutableCopy(protoList);
            }
            GeneratedMessageLite.addAll(documents, msg2.documents);
            return OptionalValue.of((StackRecord) builder.build());
          }
          return AbsentOptional.INSTANCE;
        }
      default:
        {
          DocumentRepository3 repository = this.repository;
          String id = this.id;
          ProtoBuilder builder = repository.schemaMigrations.findDoc(db, id);
          if (builder == null) {
            return AbsentOptional.INSTANCE;
          }
          Document document = repository.buildDocument(db, builder);
          return OptionalValue.of(document);
        }
    }
  }
}
