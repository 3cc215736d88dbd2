/*
 * Shared cursor and SQL helpers: reading a proto blob column or a 0/1 integer column from the
 * current row, and writing a parenthesized placeholder list to either query type through
 * SqlParamWriter.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

public final class DocsCursorHelper {
    /**
     * Returns null when the column holds no blob; otherwise the parse with the given default
     * instance and registry decides the result.
     */
    public static GeneratedMessageLite readProtoColumn(Cursor cursor, String columnName, GeneratedMessageLite defaultInstance, ExtensionRegistry extensionRegistry) {
        byte[] blob = cursor.getBlob(cursor.getColumnIndex(columnName));
        if (blob != null) {
            return ProtoParser.parseFrom(blob, defaultInstance, extensionRegistry);
        }
        return null;
    }

    // Writes "(?, ?, ...)" with one bound argument per element.
    private static void appendInList(SqlWriter writer, Collection collection) {
        // An empty collection throws IllegalArgumentException, and every element must be a String;
        // for [a, b] the writer gets (?, ?) with a then b bound.
        Preconditions.checkArgument(!collection.isEmpty());
        Iterator it = collection.iterator();
        writer.appendSql("(?");
        writer.bindArg((String) it.next());
        while (it.hasNext()) {
            writer.appendSql(", ?");
            writer.bindArg((String) it.next());
        }
        writer.appendSql(")");
    }

    /**
     * True only for exactly 1, so a stored 2 or -1 reads as false.
     */
    static boolean readBooleanColumn(Cursor cursor, String columnName) {
        return 1 == cursor.getInt(cursor.getColumnIndex(columnName));
    }

    public static void addSuppressedException(Throwable e, Throwable suppressed) {
        try {
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(e, suppressed);
        } catch (Exception ex) {
            // addSuppressed is not available; the suppressed exception is dropped.
        }
    }

    static void appendInList(ComponentHolder query, Collection values) {
        appendInList(new SqlParamWriter(query, 0, null, null), values);
    }

    /**
     * Mode 1 sends output to the FlagManager, while the overload above uses mode 0 for a
     * ComponentHolder; the mode must match the target's type.
     */
    static void appendInClause(FlagManager query, Collection values) {
        appendInList(new SqlParamWriter(query, 1, null, null, null, null), values);
    }
}
