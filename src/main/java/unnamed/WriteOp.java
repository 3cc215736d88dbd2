/*
 * Performs one of seven database writes picked by kind, with payload holding the Document, sync
 * token, tag or stack id, or tag list that kind needs. apply casts payload, so the constructor
 * must match the kind. Most kinds delegate to StackQueries, DocumentRepository3 or the tag tables.
 * Kind 2 stores the serialized sync token, and kind 4 deletes a document and every row linked to
 * it.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;

public final class WriteOp implements DbWriteOp {
  private final int kind;
  public final Object payload;

  public WriteOp(Document document, int kind) {
    this.kind = kind;
    this.payload = document;
  }

  public WriteOp(ConfigMessage syncToken, int kind) {
    this.kind = kind;
    this.payload = syncToken;
  }

  public WriteOp(String category, int kind) {
    this.kind = kind;
    this.payload = category;
  }

  public WriteOp(List tags, int kind) {
    this.kind = kind;
    this.payload = tags;
  }

  @Override
  public final void apply(ComponentHolder db) {
    switch (this.kind) {
      case 0:
        {
          String tagId = (String) this.payload;
          // Queues metadata uploads for the tagged documents, then removes the tag, its document
          // links and its stack.
          StackQueries.removeTagFromDocs(db, tagId);
          return;
        }
      case 1:
        {
          Document document = (Document) this.payload;
          DocumentRepository3.writeDocument(db, document);
          return;
        }
      case 2:
        {
          ContentValues values = new ContentValues();
          // The token message is stored as its serialized bytes in the sync_token column.
          values.put("sync_token", ((GeneratedMessageLite) this.payload).toBytes());
          db.insert("sync_token", values, 5);
          return;
        }
      case 3:
        {
          String tag = (String) this.payload;
          StackQueries.addStack(db, tag);
          return;
        }
      case 4:
        {
          // Deletion order matters here. Pages, page uploads and page files are found through
          // doc_pages_table subqueries, so those three run before the document's doc_pages rows
          // are deleted. Deleting doc_pages first would leave them unmatched.
          String docId = (String) this.payload;
          // delete docs
          FlagManager docDelete = FlagManager.forTable("docs_table");
          docDelete.append("doc_id");
          docDelete.append(" = ?");
          docDelete.addArg(docId);
          db.execute(docDelete.build2());
          // delete pages
          FlagManager pageDelete = FlagManager.forTable("pages_table");
          // The closing parenthesis is appended after the argument, which completes the IN
          // subquery.
          pageDelete.append("page_id IN ( SELECT page_id FROM doc_pages_table WHERE doc_id = ? ");
          pageDelete.addArg(docId);
          pageDelete.append(")");
          db.execute(pageDelete.build2());
          // delete page uploads
          FlagManager pageUploadDelete = FlagManager.forTable("page_uploads_table");
          pageUploadDelete.append(
              "page_id IN ( SELECT page_id FROM doc_pages_table WHERE doc_id = ? ");
          pageUploadDelete.addArg(docId);
          pageUploadDelete.append(")");
          db.execute(pageUploadDelete.build2());
          // delete page files
          FlagManager pageFileDelete = FlagManager.forTable("page_files_table");
          pageFileDelete.append(
              "page_id IN ( SELECT page_id FROM doc_pages_table WHERE doc_id = ? ");
          pageFileDelete.addArg(docId);
          pageFileDelete.append(")");
          db.execute(pageFileDelete.build2());
          // delete doc pages
          FlagManager docPageDelete = FlagManager.forTable("doc_pages_table");
          docPageDelete.append("doc_id");
          docPageDelete.append(" = ?");
          docPageDelete.addArg(docId);
          db.execute(docPageDelete.build2());
          // delete doc tags
          FlagManager docTagDelete = FlagManager.forTable("doc_tags_table");
          docTagDelete.append("doc_id");
          docTagDelete.append(" = ?");
          docTagDelete.addArg(docId);
          db.execute(docTagDelete.build2());
          // delete key-value entries
          FlagManager keyValueDelete = FlagManager.forTable("kv_table");
          keyValueDelete.append("doc_id");
          keyValueDelete.append(" = ?");
          keyValueDelete.addArg(docId);
          db.execute(keyValueDelete.build2());
          // delete uploads
          FlagManager uploadDelete = FlagManager.forTable("uploads_table");
          uploadDelete.append("doc_id");
          uploadDelete.append(" = ?");
          uploadDelete.addArg(docId);
          db.execute(uploadDelete.build2());
          // delete name suggestions
          NameSuggestionsTable.deleteByDocId(db, docId);
          // delete business name
          BusinessNameTable.deleteByDocId(db, docId);
          return;
        }
      case 5:
        {
          String stackName = (String) this.payload;
          // Marks the stack's suggestions as dismissed, which findStack then reports as pinned.
          StackQueries.dismissSuggestedDocs(db, stackName);
          return;
        }
      default:
        {
          // Tag rows are written before renameStacks, because findStack joins tags_table and only
          // sees a stack under a new pageId once that pageId's tag row exists.
          List tags = (List) this.payload;
          TagTable.insertTags(db, tags, 5);
          StackQueries.renameStacks(db, tags);
          return;
        }
    }
  }
}
