/*
 * Maps rows of tags_table to and from PageEntry messages. readTag copies one cursor row into a new
 * PageEntry and sets a presence bit for each field it writes. insertTags writes a list of entries
 * back as rows, using a conflict code chosen by the caller. addSuppressed attaches a secondary
 * error through reflection and ignores any failure of that call.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.List;

public final class TagTable {
    /**
     * Reads the row at the cursor's current position. A null tag_id or tag_name throws
     * NullPointerException, while an empty or null thumbnail_url leaves that field and bit 4
     * unset.
     */
    static PageEntry readTag(Cursor cursor) {
        ProtoBuilder tag = PageEntry.defaultInstance.newBuilder();
        String tagId = cursor.getString(cursor.getColumnIndex("tag_id"));
        // The builder must be detached from any built message before its instance is mutated, and
        // this guard repeats before every field write.
        if (tag.isBuilt) {
            tag.copyOnWrite();
            tag.isBuilt = false;
        }
        PageEntry tagEntry = (PageEntry) tag.instance;
        if (tagId == null) {
            throw new NullPointerException();
        } else {
            tagEntry.pageNumber |= 1;
            tagEntry.pageId = tagId;
            String tagName = cursor.getString(cursor.getColumnIndex("tag_name"));
            if (tag.isBuilt) {
                tag.copyOnWrite();
                tag.isBuilt = false;
            }
            tagEntry = (PageEntry) tag.instance;
            if (tagName == null) {
                throw new NullPointerException();
            } else {
                tagEntry.pageNumber |= 2;
                tagEntry.imagePath = tagName;
                // The stored int passes through RotationCodes twice, toNumber and then fromNumber,
                // and setting the result also sets bit 8.
                int group = RotationCodes.toNumber(cursor.getInt(cursor.getColumnIndex("tag_group")));
                if (tag.isBuilt) {
                    tag.copyOnWrite();
                    tag.isBuilt = false;
                }
                tagEntry = (PageEntry) tag.instance;
                tagEntry.rotation = RotationCodes.fromNumber(group);
                tagEntry.pageNumber |= 8;
                String thumbnailUrl = cursor.getString(cursor.getColumnIndex("thumbnail_url"));
                if (!TextUtils.isEmpty(thumbnailUrl)) {
                    if (tag.isBuilt) {
                        tag.copyOnWrite();
                        tag.isBuilt = false;
                    }
                    tagEntry = (PageEntry) tag.instance;
                    if (thumbnailUrl == null) {
                        throw new NullPointerException();
                    }
                    tagEntry.pageNumber |= 4;
                    tagEntry.thumbnailPath = thumbnailUrl;
                }
                return (PageEntry) tag.build();
            }
        }
    }

    public static void insertTags(ComponentHolder holder, List<PageEntry> tags, int conflictAlgorithm) {
        for (PageEntry tag : tags) {
            // An empty id throws IllegalArgumentException; rows for entries before the failing one
            // are already inserted.
            Preconditions.checkArgument(!tag.pageId.isEmpty());
            ContentValues tagValues = new ContentValues();
            tagValues.put("tag_id", tag.pageId);
            tagValues.put("tag_name", tag.imagePath);
            tagValues.put("thumbnail_url", tag.thumbnailPath);
            int group = RotationCodes.toNumber(tag.rotation);
            // A number of 0 is replaced by 2 before converting back, so zero is never passed to
            // fromNumber here.
            if (group == 0) {
                group = 2;
            }
            tagValues.put("tag_group", Integer.valueOf(RotationCodes.fromNumber(group)));
            holder.insert("tags_table", tagValues, conflictAlgorithm);
        }
    }

    // Adds the suppressed exception via reflection; failures are ignored.
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(target, suppressed);
        } catch (Exception e) {
        }
    }

    /**
     * Uses conflict code 4 for every entry.
     */
    static void insertTagsDefault(ComponentHolder holder, List<PageEntry> tags) {
        insertTags(holder, tags, 4);
    }
}
