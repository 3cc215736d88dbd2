package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Opens a SQLite database once and brings its schema up to date. The file comes from location
 * (a File, its path, or a file Uri). The schema (a DeleteDocumentsPeer holder) lists the
 * Migration steps in traceCreation, and further steps in alertDialogs that run after them. The
 * database's user_version counts the steps already applied; opening applies the missing ones in
 * order in one transaction. A database made by a newer app, with more steps than known, is not
 * opened.
 */
public final class DatabaseOpener {
    /** The open flags used when none are given: create the file when it is missing. */
    public static final Object DEFAULT = SQLiteDatabase.CREATE_IF_NECESSARY;

    private final Context context;
    public final ListeningExecutorService executor;
    private final Tracer tracer;
    private final AsyncCallable location;
    private final DeleteDocumentsPeer schema;
    private ListenableFuture<SQLiteDatabase> database;

    public DatabaseOpener(Context context, ScheduledExecutorService executor, Tracer tracer, AsyncCallable location, DeleteDocumentsPeer schema, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.context = context;
        this.executor = MoreExecutors.listeningDecorator(executor);
        this.tracer = tracer;
        this.location = location;
        this.schema = schema;
    }

    /** The open database; the first call starts opening it, later calls share that future. */
    public synchronized ListenableFuture<SQLiteDatabase> open() {
        if (database == null) {
            ListenableFuture file;
            try {
                file = location.call();
            } catch (Exception e) {
                file = Futures.immediateFailedFuture(e);
            }
            database = Futures.transform(file, this::openFile, executor);
        }
        return database;
    }

    private SQLiteDatabase openFile(Object location) {
        File file = toFile(location);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (TraceSection section = Tracer.beginSection("open database")) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, (Integer) DEFAULT);
            try {
                upgrade(db);
            } catch (RuntimeException e) {
                db.close();
                throw e;
            }
            return db;
        }
    }

    /** Applies the schema steps the database does not have yet. */
    private void upgrade(SQLiteDatabase db) {
        List steps = (List) this.schema.traceCreation;
        List extraSteps = this.schema.alertDialogs == null ? java.util.Collections.emptyList() : (List) this.schema.alertDialogs;
        int total = steps.size() + extraSteps.size();
        int version = db.getVersion();
        if (version > total) {
            throw new IllegalStateException("Database " + db.getPath() + " has schema version " + version
                    + ", newer than this app's " + total);
        }
        if (version == total) {
            return;
        }
        ComponentHolder holder = new ComponentHolder(db);
        db.beginTransaction();
        try {
            for (int i = version; i < total; i++) {
                Migration step = (Migration) (i < steps.size() ? steps.get(i) : extraSteps.get(i - steps.size()));
                step.migrate(holder);
            }
            db.setVersion(total);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private File toFile(Object location) {
        if (location instanceof File) {
            return (File) location;
        }
        if (location instanceof Uri) {
            return new File(((Uri) location).getPath());
        }
        if (location instanceof String) {
            String path = (String) location;
            return path.indexOf(File.separatorChar) >= 0 ? new File(path) : this.context.getDatabasePath(path);
        }
        throw new IllegalArgumentException("Not a database location: " + location);
    }
}
