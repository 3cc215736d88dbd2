/*
 * Writes one doc_tags_table row per page entry of a document, all with the same tag type, and
 * offers the same reflective addSuppressed helper.
 */
package unnamed;

import android.content.ContentValues;

import java.lang.reflect.Method;
import java.util.List;

public final class DocTagsTable {
    public static void insertDocTags(ComponentHolder holder, String docId, List pageEntries, int tagType) {
        // An empty list inserts nothing; an element that is not a PageEntry throws
        // ClassCastException at this cast.
        for (PageEntry pageEntry : (List<PageEntry>) pageEntries) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("doc_id", docId);
            contentValues.put("tag_id", pageEntry.pageId);
            // The stored tag_type is one less than the argument, so a tagType of 1 is stored as 0.
            contentValues.put("tag_type", Integer.valueOf(tagType - 1));
            holder.insert("doc_tags_table", contentValues, 5);
        }
    }

    public static void addSuppressedException(Throwable e, Throwable suppressed) {
        try {
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(e, suppressed);
        } catch (Exception ex) {
            // addSuppressed is not available; the suppressed exception is dropped.
        }
    }
}
