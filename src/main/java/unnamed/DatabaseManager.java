package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens one of the app's SQLite databases by name and keeps it open. If its file is deleted
 * underneath it (ResultCallback2 kind 4), handleMissingDatabase() drops the stale handle, so the
 * next open() makes the database anew. lock guards the handle.
 */
public class DatabaseManager {
    public final Context context;
    public final Object lock = new Object();
    public final String name;
    private SQLiteDatabase database;

    public DatabaseManager(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public SQLiteDatabase open() {
        synchronized (lock) {
            if (database == null || !database.isOpen()) {
                database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
            }
            return database;
        }
    }

    /** Drops the handle of a database whose file is gone. Callers hold lock. */
    public void handleMissingDatabase() {
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
