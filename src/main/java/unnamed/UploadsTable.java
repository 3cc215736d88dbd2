/*
 * Reads and writes per-document upload settings in uploads_table, mapping its five settings
 * columns onto a CropSettings message. loadUploadMetadata queries the rows for a set of document
 * ids and merges each row into the crop settings of the matching document builder. saveUpload
 * writes one document's settings as a row, or deletes that row when no settings are given.
 * Booleans are stored as the integers 0 and 1.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Map;

public final class UploadsTable {
    /**
     * Mutates the builders in the map in place and returns nothing. An empty map skips the query,
     * which also avoids an empty IN list.
     */
    static void loadUploadMetadata(ComponentHolder componentHolder, Map<String, ProtoBuilder> docentryByDocId) {
        if (!docentryByDocId.isEmpty()) {
            ComponentHolder queryBuilder = new ComponentHolder((char[]) null);
            queryBuilder.append("SELECT doc_id, annotate, update_metadata, upload_file, save_copy_to_drive, request_time FROM uploads_table WHERE doc_id IN");
            // The query is restricted to the map's keys, so every returned doc_id should have a
            // builder; otherwise checkNotNull below throws NullPointerException.
            DocsCursorHelper.appendInList(queryBuilder, docentryByDocId.keySet());
            Cursor cursor = componentHolder.rawQuery(queryBuilder.build());
            try {
                // moveToFirst is false for an empty result, which leaves every builder untouched.
                // Otherwise rows are visited until the cursor passes the last one.
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        ProtoBuilder docBtr = (ProtoBuilder) docentryByDocId.get(cursor.getString(cursor.getColumnIndex("doc_id")));
                        Preconditions.checkNotNull(docBtr);
                        CropSettings cropSettings;
                        if (((Document) docBtr.instance).cropSettings == null) {
                            cropSettings = CropSettings.defaultInstance;
                        } else {
                            cropSettings = ((Document) docBtr.instance).cropSettings;
                        }
                        // Starts from the document's current settings, or from the default
                        // instance when none are set, so fields this row does not supply are
                        // carried over.
                        ProtoBuilder cropSettingsBtr = (ProtoBuilder) cropSettings.dispatch(5);
                        cropSettingsBtr.mergeFrom(cropSettings);
                        boolean autoRotate = DocsCursorHelper.readBooleanColumn(cursor, "annotate");
                        if (cropSettingsBtr.isBuilt) {
                            cropSettingsBtr.copyOnWrite();
                            cropSettingsBtr.isBuilt = false;
                        }
                        CropSettings temp = (CropSettings) cropSettingsBtr.instance;
                        // Each column sets its field and a presence bit: annotate 1,
                        // update_metadata 2, upload_file 4, save_copy_to_drive 8 and request_time
                        // 16. After one row all five are set, 31 combined.
                        temp.flags |= 1;
                        temp.autoRotate = autoRotate;
                        boolean cropped = DocsCursorHelper.readBooleanColumn(cursor, "update_metadata");
                        if (cropSettingsBtr.isBuilt) {
                            cropSettingsBtr.copyOnWrite();
                            cropSettingsBtr.isBuilt = false;
                        }
                        temp = (CropSettings) cropSettingsBtr.instance;
                        temp.flags |= 2;
                        temp.cropped = cropped;
                        boolean flipped = DocsCursorHelper.readBooleanColumn(cursor, "upload_file");
                        if (cropSettingsBtr.isBuilt) {
                            cropSettingsBtr.copyOnWrite();
                            cropSettingsBtr.isBuilt = false;
                        }
                        temp = (CropSettings) cropSettingsBtr.instance;
                        temp.flags |= 4;
                        temp.flipped = flipped;
                        boolean grayscale = DocsCursorHelper.readBooleanColumn(cursor, "save_copy_to_drive");
                        if (cropSettingsBtr.isBuilt) {
                            cropSettingsBtr.copyOnWrite();
                            cropSettingsBtr.isBuilt = false;
                        }
                        temp = (CropSettings) cropSettingsBtr.instance;
                        temp.flags |= 8;
                        temp.grayscale = grayscale;
                        long timestamp = cursor.getLong(cursor.getColumnIndex("request_time"));
                        if (cropSettingsBtr.isBuilt) {
                            cropSettingsBtr.copyOnWrite();
                            cropSettingsBtr.isBuilt = false;
                        }
                        temp = (CropSettings) cropSettingsBtr.instance;
                        temp.flags |= 16;
                        temp.timestamp = timestamp;
                        // The document builder gets the same copy-on-write guard before its
                        // cropSettings are replaced and its bit 8 is set.
                        if (docBtr.isBuilt) {
                            docBtr.copyOnWrite();
                            docBtr.isBuilt = false;
                        }
                        Document doc = (Document) docBtr.instance;
                        CropSettings t = (CropSettings) cropSettingsBtr.build();
                        if (t == null) {
                            throw new NullPointerException();
                        }
                        doc.cropSettings = t;
                        doc.flags |= 8;
                        // Advancing is the last step of each iteration; without it the loop would
                        // repeat the same row forever.
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable th) {
                // On failure the cursor is closed, and any close error is attached to the original
                // as suppressed before rethrowing.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        addSuppressed(th, closeError);
                    }
                }
                throw th;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * A present value inserts a full row with conflict code 5. An absent one deletes any row for
     * docId.
     */
    static void saveUpload(ComponentHolder componentHolder, String docId, OptionalValue<CropSettings> cropSettings) {
        if (cropSettings.isPresent()) {
            CropSettings options = (CropSettings) cropSettings.get();
            ContentValues values = new ContentValues();
            values.put("doc_id", docId);
            values.put("annotate", Integer.valueOf(options.autoRotate ? 1 : 0));
            values.put("update_metadata", Integer.valueOf(options.cropped ? 1 : 0));
            values.put("upload_file", Integer.valueOf(options.flipped ? 1 : 0));
            values.put("save_copy_to_drive", Integer.valueOf(options.grayscale ? 1 : 0));
            // request_time holds the timestamp as a long, matching the getLong read in
            // loadUploadMetadata.
            values.put("request_time", Long.valueOf(options.timestamp));
            componentHolder.insert("uploads_table", values, 5);
            return;
        }
        componentHolder.delete("uploads_table", "doc_id = ?", docId);
    }

    // Adds the suppressed exception via reflection; failures are ignored.
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(target, suppressed);
        } catch (Exception e) {
        }
    }
}
