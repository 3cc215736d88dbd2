package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.appcompat.widget.WithHint;

import androidx.room.RoomDatabase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppUtils {
  public static Boolean primaryFlag;
  public static Boolean secondaryFlag;
  private static Boolean isWatch;
  private static Boolean isCn;

  public static void collectLostNotificationsToDropBox(Context context) {
    // Any exception thrown while collecting is caught and logged, so this method never throws to
    // its caller.
    try {
      DropBoxReports.addLostNotifications(context);
    } catch (Exception e) {
      Log.e("CrashUtils", "Error adding exception to DropBox!", e);
    }
  }

  /** Copies the hint of the nearest {@code ol} ancestor into the editor info, if it has none. */
  public static void requireNonNull(InputConnection controller, EditorInfo editorInfo, View field) {
    // Only runs with a live connection and never overwrites a hint that is already set.
    if (controller != null && editorInfo.hintText == null) {
      // The walk stops at the first parent that is not a View or at the first ol found, whichever
      // comes first.
      for (ViewParent viewParent = field.getParent();
          viewParent instanceof View;
          viewParent = viewParent.getParent()) {
        if (viewParent instanceof WithHint) {
          editorInfo.hintText = ((WithHint) viewParent).getHint();
          break;
        }
      }
    }
  }

  /**
   * Copies a {@link android.database.CursorWindow}-based Cursor into an in-memory version when
   * its window does not hold all of its rows.
   */
  public static Cursor copyWindowedCursor(RoomDatabase db, SupportSQLiteQuery sql, boolean useInMemory) {
    Cursor c = db.query(sql);
    // Returned unchanged unless an in-memory copy was asked for and the cursor is window-based.
    if (!useInMemory || !(c instanceof AbstractWindowedCursor)) {
      return c;
    }

    AbstractWindowedCursor cursor = (AbstractWindowedCursor) c;
    int cursorCount = cursor.getCount();
    // A cursor with no window is treated as holding all its rows, so it is not copied.
    int windowRows = cursor.hasWindow() ? cursor.getWindow().getNumRows() : cursorCount;

    if (windowRows >= cursorCount) {
      // The window holds every row, so the cursor can be returned as is.
      return c;
    }

    // The source cursor is closed on both success and failure, so the caller only ever owns the
    // returned copy.
    try {
      MatrixCursor memory =
          new MatrixCursor(cursor.getColumnNames(), /* initialCapacity= */ cursor.getCount());
      while (cursor.moveToNext()) {
        // Each row gets its own array because MatrixCursor keeps the values it is given.
        Object[] row = new Object[cursor.getColumnCount()];
        for (int i = 0; i < cursor.getColumnCount(); ++i) {
          switch (cursor.getType(i)) {
            case Cursor.FIELD_TYPE_NULL:
              row[i] = null;
              break;
            case Cursor.FIELD_TYPE_INTEGER:
              row[i] = cursor.getLong(i);
              break;
            case Cursor.FIELD_TYPE_FLOAT:
              row[i] = cursor.getDouble(i);
              break;
            case Cursor.FIELD_TYPE_STRING:
              row[i] = cursor.getString(i);
              break;
            case Cursor.FIELD_TYPE_BLOB:
              row[i] = cursor.getBlob(i);
              break;
            default:
              // An unknown column type aborts the copy; the finally block still closes the source
              // cursor.
              throw new IllegalStateException();
          }
        }
        memory.addRow(row);
      }
      return memory;
    } finally {
      cursor.close();
    }
  }

  public static void buildKeyPadView(LongSparseArray backgrounds) {
    backgrounds.clear();
  }

  /** Drops all triggers whose names start with "room_fts_content_sync_". */
  public static void dropFtsSyncTriggers(SupportSQLiteDatabase frameworkSQLiteDatabase) {
    // Names are read fully and the cursor closed before any DROP runs, so the schema does not
    // change while sqlite_master is still being read.
    List<String> triggers = new ArrayList<>();
    Cursor c =
        frameworkSQLiteDatabase.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
    try {
      while (c.moveToNext()) {
        triggers.add(c.getString(0));
      }
    } finally {
      c.close();
    }
    for (String trigger : triggers) {
      if (trigger.startsWith("room_fts_content_sync_")) {
        // IF EXISTS keeps a trigger that is already gone from failing the loop.
        frameworkSQLiteDatabase.execSQL("DROP TRIGGER IF EXISTS " + trigger);
      }
    }
  }

  /**
   * Finds the index of a column, also trying the backtick-quoted name and, on API 25 and below,
   * table-qualified names. Returns -1 if nothing matches.
   */
  public static int getColumnIndexCompat(Cursor cursor, String name) {
    int indexBacktick = cursor.getColumnIndex(name);
    if (indexBacktick >= 0) {
      // Regular column name, we found it.
      return indexBacktick;
    }

    indexBacktick = cursor.getColumnIndex("`" + name + "`");
    if (indexBacktick >= 0) {
      // Backtick-quoted column name.
      return indexBacktick;
    }

    // An empty name would turn the search suffix into just ".", matching any column ending in a
    // dot, so it is skipped.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && !name.isEmpty()) {
      // Match names qualified with a table, optionally quoted with backticks.
      String[] columns = cursor.getColumnNames();
      String tableColumnSearch = "." + name;
      String backtickTableColumnSearch = "." + name + "`";
      for (int i = 0; i < columns.length; i++) {
        String columnName = columns[i];
        // Needs at least one table character plus the dot, e.g. name "id" needs 4 characters as in
        // "t.id".
        if (columnName.length() < name.length() + 2) {
          continue;
        }
        if (columnName.endsWith(tableColumnSearch)) {
          return i;
        }
        // Covers a fully quoted form such as "`t.id`", which ends in ".id`".
        if (columnName.charAt(0) == '`' && columnName.endsWith(backtickTableColumnSearch)) {
          return i;
        }
      }
    }
    return -1;
  }

  /**
   * Like {@link #getColumnIndexCompat(Cursor, String)}, but throws if the column does not exist.
   */
  public static int getColumnIndexOrThrow(Cursor cursor, String name) {
    int index = getColumnIndexCompat(cursor, name);
    if (index >= 0) {
      return index;
    }

    String colNames;
    // Column names are only for the message; failing to read them gives an empty list instead of
    // hiding the IllegalArgumentException.
    try {
      colNames = Arrays.toString(cursor.getColumnNames());
    } catch (Exception ex) {
      Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", ex);
      colNames = "";
    }
    throw new IllegalArgumentException(
        "column '" + name + "' does not exist. Available columns: " + colNames);
  }

  /** @return Whether the current device is a wearable. */
  public static boolean isWatch(Context context) {
    PackageManager packageManager = context.getPackageManager();
    // The first answer is cached for the life of the process; later calls ignore the context
    // passed in.
    if (isWatch == null) {
      isWatch = packageManager.hasSystemFeature("android.hardware.type.watch");
    }
    return isWatch;
  }

  /**
   * @return Whether the current device is a wearable with the "cn.google" feature, running below
   *     API 26.
   */
  public static boolean isBuildDebugV(Context context) {
    if (isWatch(context)) {
      // Looked up only on watches, then cached like isWatch.
      if (isCn == null) {
        isCn = context.getPackageManager().hasSystemFeature("cn.google");
      }
      if (isCn && !isAtLeastO()) {
        return true;
      }
    }
    return false;
  }

  public static boolean isAtLeastO() {
    return Build.VERSION.SDK_INT >= 26;
  }

  /** Converts a number of milliseconds to seconds, keeping -1 unchanged. */
  public static int toSeconds(int millis) {
    // -1 passes through as is; other values are cut toward zero, e.g. 1999 gives 1.
    if (millis == -1) {
      return -1;
    } else {
      return millis / 1000;
    }
  }
}
