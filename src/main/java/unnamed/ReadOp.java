/*
 * Runs one of six read-side database operations picked by kind, with payload holding whatever that
 * operation needs. Kinds 0 and 2 take the repository and return a DocumentList of all documents,
 * or only those with need_to_file = 1, stamped with the stored sync token. Kind 1 runs a wrapped
 * write operation and returns null. Kind 3 creates a stack from a name, kind 4 reads the sync
 * token, and every other kind reads one tag row by id.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import android.database.Cursor;

import java.util.stream.Collectors;

public final class ReadOp implements DbReadOp {
  private final int kind;
  /**
   * Holds a String for kind 3 and the default, a SyncTokenStore for 4, a DocumentRepository3 for 0
   * and 2, and a DbWriteOp for 1. apply casts it accordingly, so a constructor paired with the
   * wrong kind throws ClassCastException.
   */
  public final Object payload;

  public ReadOp(String id, int kind) {
    this.kind = kind;
    this.payload = id;
  }

  public ReadOp(SyncTokenStore syncTokenStore, int kind, byte[] ignored) {
    this.kind = kind;
    this.payload = syncTokenStore;
  }

  public ReadOp(DocumentRepository3 repository, int kind) {
    this.kind = kind;
    this.payload = repository;
  }

  public ReadOp(DbWriteOp task, int kind) {
    this.kind = kind;
    this.payload = task;
  }

  @Override
  public final Object apply(ComponentHolder db) {
    switch (this.kind) {
      case 0:
        {
          ProtoBuilder builder = DocumentList.defaultInstance.newBuilder();
          DocumentRepository3 instance = (DocumentRepository3) this.payload;
          ComponentHolder query = new ComponentHolder((char[]) null);
          query.setSql(
              "SELECT docs_table.doc_id, doc_name, doc_scan_date, doc_proto_version, file_path, "
                  + "doc_uploaded, file_id, file_type, need_to_file, note, name_strategy, name_status, "
                  + "name_annotate_id, used_name_suggestion, entry_point FROM docs_table");
          builder.addAllDocuments(
              instance.populateDocuments(db, instance.schemaMigrations.queryDocs(db, query.compile())));
          ConfigMessage syncToken = instance.clock.readSyncToken(db);
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          DocumentList list = (DocumentList) builder.instance;
          // getClass() throws NullPointerException if readSyncToken returned null, before the
          // token is stored as the header.
          syncToken.getClass();
          list.header = syncToken;
          // Bit 1 of sequence is set together with header. Kind 2 repeats exactly these steps with
          // a filtered query.
          list.sequence |= 1;
          return (DocumentList) builder.build();
        }
      case 1:
        {
          DbWriteOp task = (DbWriteOp) this.payload;
          task.apply(db);
          return null;
        }
      case 2:
        {
          ProtoBuilder builder = DocumentList.defaultInstance.newBuilder();
          DocumentRepository3 instance = (DocumentRepository3) this.payload;
          ComponentHolder query = new ComponentHolder((char[]) null);
          query.setSql(
              "SELECT docs_table.doc_id, doc_name, doc_scan_date, doc_proto_version, file_path, "
                  + "doc_uploaded, file_id, file_type, need_to_file, note, name_strategy, name_status, "
                  + "name_annotate_id, used_name_suggestion, entry_point FROM docs_table "
                  + "WHERE need_to_file = 1");
          builder.addAllDocuments(
              instance.populateDocuments(db, instance.schemaMigrations.queryDocs(db, query.compile())));
          ConfigMessage syncToken = instance.clock.readSyncToken(db);
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          DocumentList list = (DocumentList) builder.instance;
          syncToken.getClass();
          list.header = syncToken;
          list.sequence |= 1;
          return (DocumentList) builder.build();
        }
      case 3:
        {
          String category = (String) this.payload;
          // The duplicate check compares against iconName, which loadStacks fills from tag_name,
          // so it matches display names, not stack ids. A clash throws IllegalStateException
          // before any row is inserted.
          StackGroup result = StackQueries.loadStacks(db);
          // The name is compared against the names of the existing stacks, before anything is
          // inserted.
          Preconditions.checkState(
              !((java.util.Set) result
                  .items
                  .stream()
                  .map(item -> ((StackItem) item).iconName)
                  .collect(Collectors.toCollection(CollectionSupplier.HASH_SET_6)))
                  .contains(category),
              "Stack with name already exists");
          ProtoBuilder builder = PageEntry.defaultInstance.newBuilder();
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          PageEntry entry = (PageEntry) builder.instance;
          // imagePath gets the requested name and rotation is set from code 5, with bits 2 and 8
          // of pageNumber set alongside. TagHelper.setTempTag then supplies the pageId.
          entry.pageNumber |= 2;
          entry.imagePath = category;
          PageEntry entry2 = (PageEntry) builder.instance;
          entry2.rotation = RotationCodes.fromNumber(5);
          entry2.pageNumber |= 8;
          TagHelper.setTempTag(builder);
          PageEntry build = (PageEntry) builder.build();
          // The pageId of the built tag becomes the stack id, so the stack row and the tag row
          // written next share it. That id is what the caller gets back.
          String tag = build.pageId;
          StackQueries.insertStack(db, tag, StackQueries.randomColor());
          TagTable.insertTagsDefault(db, ImmutableList.of(build));
          return tag;
        }
      case 4:
        {
          SyncTokenStore syncTokenStore = (SyncTokenStore) this.payload;
          return syncTokenStore.readSyncToken(db);
        }
      default:
        {
          String tag = (String) this.payload;
          ComponentHolder query = new ComponentHolder((char[]) null);
          query.setSql(
              "SELECT tag_id, tag_name, thumbnail_url, tag_group FROM tags_table WHERE tag_id = ?");
          query.bindString(tag);
          // Only the first matching row is read. If none matches, checkNotNull throws
          // NullPointerException instead of returning null.
          PageEntry returnValue = null;
          try (Cursor cursor = db.query(query.compile())) {
            if (cursor.moveToFirst()) {
              returnValue = TagTable.readTag(cursor);
            }
          }
          Preconditions.checkNotNull(returnValue);
          return returnValue;
        }
    }
  }
}
