/*
 * Inserts one row per page version into page_files_table, which the default DocsMigration step
 * creates keyed on page_id and page_version, and offers the same reflective addSuppressed helper
 * as the other table classes.
 */
package unnamed;

import android.content.ContentValues;

import java.lang.reflect.Method;

public final class PageFilesTable {
    static void insertPageFile(ComponentHolder holder, String pageId, int pageVersion, String fileUuid) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("page_id", pageId);
        contentValues.put("page_version", Integer.valueOf(pageVersion));
        contentValues.put("file_uuid", fileUuid);
        holder.insert("page_files_table", contentValues, 5);
    }

    /**
     * Any failure, including a null e, is caught and ignored.
     */
    public static void addSuppressed(Throwable e, Throwable suppressed) {
        try {
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(e, suppressed);
        } catch (Exception ex) {
            // addSuppressed is not available; the suppressed exception is dropped.
        }
    }
}
