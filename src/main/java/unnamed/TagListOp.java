/*
 * Reads tag data by kind. Kind 0, shared as TAG_COUNTS, lists each tag used by documents with its
 * usage count. Any other kind falls through to StackQueries.loadStacks.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class TagListOp implements DbReadOp {
  private final int kind;
  public static final TagListOp TAG_COUNTS = new TagListOp(0);

  public TagListOp(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(ComponentHolder db) {
    switch (this.kind) {
      case 0:
        ComponentHolder query = new ComponentHolder((char[]) null);
        // Rows are grouped per tag and sorted by how many doc_tags rows use each tag, highest
        // first. Each row becomes a PageEntry through TagTable.readTag.
        query.setSql(
            "SELECT doc_tags_table.tag_id, tag_name, thumbnail_url, tag_group, "
                + "COUNT(1) as count FROM doc_tags_table INNER JOIN tags_table ON "
                + "tags_table.tag_id = doc_tags_table.tag_id"
                + " GROUP BY doc_tags_table.tag_id HAVING tag_type = ? ORDER BY count DESC");
        query.bindLong(1L);
        ComponentHolder statement = query.compile();
        List list = new ArrayList();
        try (Cursor cursor = db.query(statement)) {
          if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
              list.add(TagTable.readTag(cursor));
              cursor.moveToNext();
            }
          }
        }
        return list;
    }
    return StackQueries.loadStacks(db);
  }
}
