package unnamed;

import android.database.Cursor;

import com.google.common.util.concurrent.MoreExecutors;

/**
 * Reads a queried document's display name: the first column of the cursor's first row, or null
 * when the cursor is null or empty. The cursor is closed when the chain ends.
 */
public final class DisplayNameMapper implements TokenMapper {
    public static final DisplayNameMapper DEFAULT = new DisplayNameMapper();

    private DisplayNameMapper() {}

    @Override
    public Object apply(SyncTokenStore closer, Object input) {
        Cursor cursor = (Cursor) input;
        if (cursor == null) {
            return null;
        }
        closer.closeWhenDone(cursor, MoreExecutors.directExecutor());
        return cursor.moveToFirst() ? cursor.getString(0) : null;
    }
}
