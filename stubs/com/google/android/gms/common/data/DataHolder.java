// Stand-in for Play services' DataHolder (rows of named columns returned by a Play services call, held in cursor windows).
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

/**
 * Rows of named columns. c maps each column name to its index; d holds the rows (one window here).
 * a(column, row) checks that a value can be read before it is.
 */
public final class DataHolder {
  /** Column name to column index. */
  public final Bundle c = new Bundle();
  /** The windows holding the rows. */
  public final CursorWindow[] d;
  private final int rowCount;

  public DataHolder(String[] columns, CursorWindow[] windows) {
    for (int i = 0; i < columns.length; i++) {
      c.putInt(columns[i], i);
    }
    this.d = windows;
    int rows = 0;
    for (CursorWindow window : windows) {
      rows += window.getNumRows();
    }
    this.rowCount = rows;
  }

  public int getCount() {
    return rowCount;
  }

  /** Fails unless the column exists and the row is in range. */
  public void a(String column, int row) {
    if (!c.containsKey(column)) {
      throw new IllegalArgumentException("No such column: " + column);
    }
    if (row < 0 || row >= rowCount) {
      throw new android.database.CursorIndexOutOfBoundsException(row, rowCount);
    }
  }
}
