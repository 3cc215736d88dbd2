package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The app's SQLite access, in three shapes:
 * <ul>
 *   <li>the database ({@code new ComponentHolder(SQLiteDatabase)}): inserts, deletes, SQL and
 *       queries of compiled statements;
 *   <li>a query builder ({@code new ComponentHolder((char[]) null)}): SQL text appended in pieces
 *       with its '?' arguments bound in order;
 *   <li>a compiled statement (compile() or build() of a builder): the SQL and its arguments, fixed.
 * </ul>
 * Values only ever reach SQLite as bound arguments.
 *
 * <p>The first commit also builds this class in the other shapes of a merged class, told apart by
 * the constructor: a context-holding drawable cache ({@code (Context, (char[]) null)}: context),
 * a camera component logger ({@code (Holder, (byte[]) null)}: log, logWarning), and holders of
 * one or two parts (an executor, a pipeline and its view helper, two providers: first, second).
 */
public final class ComponentHolder {
  private final SQLiteDatabase database;
  private final StringBuilder sql;
  private final List<String> args;
  private final boolean compiled;
  /** The held context, of a drawable cache. */
  public Object context;
  /** For a drawable cache (the (Context, char[]) holder): the colours of the context's theme. */
  public Object colorResolver;
  /** The drawable cache's theme colors (a ThemeColors of its context), read by the upload cards. */
  public Object colors;
  /** The parts of a one- or two-part holder. */
  public Object first;
  public Object second;
  /** Of a running query's holder: its android.os.CancellationSignal, cancelled with the query's future (DispatchRunnable2 kind 5). */
  public Object signal;
  /** The holder a session logger was made for (ComponentHolder(Holder, byte[])). */
  public Object component;
  /** Of a pool (a camera frame-task pool): the tasks returned for reuse. */
  public final List<Object> items = new ArrayList<>();

  /** The database. */
  public ComponentHolder(SQLiteDatabase database) {
    this.database = ComponentUtils.checkNotNull(database);
    this.sql = null;
    this.args = null;
    this.compiled = false;
  }

  /** An empty query builder. The marker is never read. */
  public ComponentHolder(char[] marker) {
    this.database = null;
    this.sql = new StringBuilder();
    this.args = new ArrayList<>();
    this.compiled = false;
  }

  private ComponentHolder(String sql, List<String> args) {
    this.database = null;
    this.sql = new StringBuilder(sql);
    this.args = new ArrayList<>(args);
    this.compiled = true;
  }

  /** A drawable cache holding the context its drawables are made with. The marker is not read. */
  public ComponentHolder(Context context, char[] marker) {
    this((SQLiteDatabase) null, false);
    this.context = context;
    this.colorResolver = OneGoogleColorResolver.fromContext(context);
    this.colors = new ThemeColors(context);
  }

  /**
   * A logger (its lines go to the log under this class's tag) made for a session's holder, kept as
   * component (what ServiceFactory.forProperty hands out). The marker is not read.
   */
  public ComponentHolder(Holder owner, byte[] marker) {
    this((SQLiteDatabase) null, false);
    this.component = owner;
  }

  /** The holder of one part: the executor its work runs on. */
  public ComponentHolder(Executor executor) {
    this((SQLiteDatabase) null, false);
    this.first = executor;
  }

  /**
   * Of a drawable cache: reads the colours of its context's theme again, after the theme (e.g. the
   * night mode) changed. Other holders have nothing to refresh.
   */
  public void refresh() {
    if (context instanceof Context) {
      this.colorResolver = OneGoogleColorResolver.fromContext((Context) context);
      this.colors = new ThemeColors((Context) context);
    }
  }

  /** The holder of a running query's cancellation signal. */
  public ComponentHolder(android.os.CancellationSignal signal) {
    this((SQLiteDatabase) null, false);
    this.signal = signal;
  }

  /** The holder of two parts, e.g. a pipeline and its view helper. The markers are not read. */
  public ComponentHolder(Object first, Object second, byte[] marker1, byte[] marker2) {
    this((SQLiteDatabase) null, false);
    this.first = first;
    this.second = second;
  }

  /** The holder of two providers (a context provider and a handler provider). */
  public ComponentHolder(DelegateProvider first, DelegateProvider second) {
    this((SQLiteDatabase) null, false);
    this.first = first;
    this.second = second;
  }

  /** None of the SQLite shapes. */
  private ComponentHolder(SQLiteDatabase none, boolean unused) {
    this.database = none;
    this.sql = null;
    this.args = null;
    this.compiled = false;
  }

  /** A child logger of this camera logger, for the given part (its lines go to the same log). */
  public ComponentHolder createLogger(String tag) {
    return new ComponentHolder((Holder) null, (byte[]) null);
  }

  /** A camera warning with its cause (see the logger methods below). */
  public void logWarning(String message, Throwable cause) {
    Log.w("ComponentHolder", message, cause);
  }

  // The query builder.

  /** Replaces the SQL text written so far. */
  public ComponentHolder setSql(String text) {
    checkBuilder();
    sql.setLength(0);
    sql.append(text);
    return this;
  }

  public ComponentHolder append(String text) {
    checkBuilder();
    sql.append(text);
    return this;
  }

  /** Binds the next '?' to a string argument. */
  public ComponentHolder addArg(String value) {
    checkBuilder();
    args.add(value);
    return this;
  }

  public ComponentHolder bindString(String value) {
    return addArg(ComponentUtils.checkNotNull(value));
  }

  public ComponentHolder bindLong(long value) {
    return addArg(Long.toString(value));
  }

  /** The statement the builder describes; later changes to the builder do not reach it. */
  public ComponentHolder compile() {
    checkBuilder();
    return new ComponentHolder(sql.toString(), args);
  }

  public ComponentHolder build() {
    return compile();
  }

  /** The statement's SQL text. */
  public String getSql() {
    ComponentUtils.checkState(compiled, "Not a compiled statement");
    return sql.toString();
  }

  /** The statement's bound arguments, in order. */
  public String[] getArgs() {
    ComponentUtils.checkState(compiled, "Not a compiled statement");
    return args.toArray(new String[0]);
  }

  private void checkBuilder() {
    ComponentUtils.checkState(sql != null && !compiled, "Not a query builder");
  }

  // The database.

  /** Runs a compiled query; the caller closes the cursor. */
  public Cursor query(ComponentHolder statement) {
    return db().rawQuery(statement.getSql(), statement.getArgs());
  }

  public Cursor rawQuery(ComponentHolder statement) {
    return query(statement);
  }

  /** Runs a compiled statement that returns no rows (a DELETE or UPDATE with its arguments). */
  public void execute(ComponentHolder statement) {
    db().execSQL(statement.getSql(), statement.getArgs());
  }

  public void delete(ComponentHolder statement) {
    execute(statement);
  }

  /**
   * Runs a delete built by FlagManager.forTable(table) ... build2(): its table, where clause and
   * bound arguments.
   */
  public void delete(FlagManager statement) {
    db().delete((String) statement.listeners, (String) statement.transforms, (String[]) statement.flags);
  }

  public void execute(FlagManager statement) {
    delete(statement);
  }

  /** Deletes the table's rows matching the where clause; returns how many were deleted. */
  public int delete(String table, String whereClause, String... whereArgs) {
    return db().delete(table, whereClause, whereArgs);
  }

  /**
   * Inserts a row; conflictAlgorithm is one of SQLiteDatabase's CONFLICT_ constants. Returns the
   * new row id, or -1 when nothing was inserted.
   */
  public long insert(String table, ContentValues values, int conflictAlgorithm) {
    return db().insertWithOnConflict(table, null, values, conflictAlgorithm);
  }

  /** Updates the table's rows matching the where clause; returns how many were updated. */
  public int update(String table, ContentValues values, String whereClause, String... whereArgs) {
    return db().update(table, values, whereClause, whereArgs);
  }

  /** Runs SQL without arguments (schema changes of the migrations). */
  public void execSql(String statement) {
    db().execSQL(statement);
  }

  // Of a settings file store's holder (FileStore.holder): settings kept in memory, by record name
  // and file index, read before the file itself (IndexedAsyncFunction).
  private final java.util.Map<String, byte[]> settingsCache = new java.util.HashMap<>();

  /** Keeps the bytes of the record's settings file of the index in memory. */
  public void cacheSettings(ProtoStringRecord record, int index, byte[] bytes) {
    synchronized (settingsCache) {
      settingsCache.put(record.name + "/" + index, bytes);
    }
  }

  /** A stream over the settings kept for the record and index, or null when none are kept. */
  public com.google.common.util.concurrent.ListenableFuture lookup(ProtoStringRecord record, int index) {
    byte[] bytes;
    synchronized (settingsCache) {
      bytes = settingsCache.get(record.name + "/" + index);
    }
    return com.google.common.util.concurrent.Futures.immediateFuture(
        bytes == null ? null : new java.io.ByteArrayInputStream(bytes));
  }

  /** Writes one line of a dump (IndentingPrinter mode 0) to the log. */
  public void log(String line) {
    android.util.Log.i("ComponentHolder", line);
  }

  // The camera code logs through a holder too (the camera library's logger): warnings and errors,
  // named parts and wakelocks, whose lines all go to the log under this class's tag.

  /** The log for a named part of the camera code: this holder, whose lines carry no part name. */
  public ComponentHolder withTag(String tag) {
    return this;
  }

  public ComponentHolder setDebugName(String name) {
    return withTag(name);
  }

  public ComponentHolder forTag(String tag) {
    return withTag(tag);
  }

  /** A wakelock's log, whose log(String) lines record what the camera device did. */
  public ComponentHolder newWakelock(String name) {
    return withTag(name);
  }

  /** A lock of the camera code, named for its log lines: a monitor of its own to synchronize on. */
  public Object newLock(String name) {
    return new Object();
  }

  /** The icon drawn over a filled circle of the given color (the upload cards' status badges). */
  public static android.graphics.drawable.Drawable withBackground(android.graphics.drawable.Drawable icon, int color) {
    android.graphics.drawable.ShapeDrawable circle =
        new android.graphics.drawable.ShapeDrawable(new android.graphics.drawable.shapes.OvalShape());
    circle.getPaint().setColor(color);
    return new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[] {circle, icon});
  }

  // The upload cards' texts and icons (UploadObserver, UploadStateObserver), of a drawable cache.

  /** The title of a backup waiting for its turn or for a network (state 2). */
  public String getWaitingTitle() {
    return ((Context) context).getString(com.google.area120.paperwork.android.R.string.backup_review_included_in_backup);
  }

  /** The title of a finished backup (state 3): string backup_complete_title. */
  public String getCompleteTitle() {
    return ((Context) context).getString(2132083134);
  }

  /** The title of a running backup (state 4): string backup_in_progress_title. */
  public String getInProgressTitle() {
    return ((Context) context).getString(2132083138);
  }

  /** How many items are still to back up, e.g. "3 items left": plurals backup_items_left. */
  public String getItemCountText(int remaining) {
    return ((Context) context).getResources().getQuantityString(2131951619, remaining, remaining);
  }

  /** The icon of a finished backup: a check mark in the theme's green. */
  public android.graphics.drawable.Drawable getCompleteIcon() {
    return ThemeConfig.getTintedDrawable((Context) context,
        com.google.area120.paperwork.android.R.drawable.quantum_gm_ic_check_circle_white_24,
        ((ThemeColors) colors).getPaletteColor(PaletteColor.GREEN));
  }

  /**
   * The log event of a card: a visual element event (Request3) carrying the card's record under
   * the given extension.
   */
  public static Request3 wrapExtension(GeneratedExtension extension, CardEventLog record) {
    ExtendableBuilder builder = (ExtendableBuilder) Request3.DEFAULT_INSTANCE.createBuilder();
    builder.setExtension(extension, record);
    return (Request3) builder.build();
  }

  /** Records that a step of the camera code was reached (e.g. a shutdown finished), as a log line. */
  public void mark(String event) {
    android.util.Log.i("ComponentHolder", event);
  }

  public void warn(String message) {
    android.util.Log.w("ComponentHolder", message);
  }

  public void logError(String message, Throwable error) {
    android.util.Log.e("ComponentHolder", message, error);
  }

  private SQLiteDatabase db() {
    ComponentUtils.checkState(database != null, "Not a database");
    return database;
  }
}
