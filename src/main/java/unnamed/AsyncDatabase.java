package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs reads and writes of one SQLite database on its opener's executor, each inside its own
 * transaction: a write's changes are committed together, or not at all when it throws.
 */
public final class AsyncDatabase {
    private final DatabaseOpener opener;

    public AsyncDatabase(DatabaseOpener opener) {
        this.opener = opener;
    }

    /** The read's result. */
    public ListenableFuture read(DbReadOp op) {
        return Futures.transform(opener.open(), db -> inTransaction(db, op), opener.executor);
    }

    /** Completes with null once the write is committed. */
    public ListenableFuture write(DbWriteOp op) {
        return Futures.transform(opener.open(), db -> inTransaction(db, holder -> {
            op.apply(holder);
            return null;
        }), opener.executor);
    }

    private static Object inTransaction(SQLiteDatabase db, DbReadOp op) {
        db.beginTransaction();
        try {
            Object result = op.apply(new ComponentHolder(db));
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
