package unnamed;

import android.database.Cursor;

import java.util.NoSuchElementException;

/**
 * Reads one tag (a PageEntry, e.g. a stack's tag) by its id from tags_table, for
 * DocumentRepository2.getPageEntry. A missing tag fails the read.
 */
public final class TagLoadOp implements DbReadOp {
    public final String tagId;

    public TagLoadOp(String tagId) {
        this.tagId = tagId;
    }

    @Override
    public Object apply(ComponentHolder db) {
        ComponentHolder query = new ComponentHolder((char[]) null);
        query.setSql("SELECT tag_id, tag_name, thumbnail_url, tag_group FROM tags_table WHERE tag_id = ?");
        query.bindString(tagId);
        try (Cursor cursor = db.query(query.compile())) {
            if (!cursor.moveToFirst()) {
                throw new NoSuchElementException("No tag " + tagId);
            }
            return TagTable.readTag(cursor);
        }
    }
}
