// Stand-in for Play services' account owner record (a row of the people service's owners DataHolder: one Google account on the device and its profile).
package unnamed;

import android.database.CursorWindow;

import com.google.android.gms.common.data.DataHolder;

/**
 * One row of an owners DataHolder: the account name, display name, given and family names
 * ("given_name", "family_name"), avatar and Workspace flag ("is_dasher"). rowIndex is the row,
 * columnIndex the window holding it. A column the holder lacks reads as absent.
 */
public final class Request2 {
    public final DataHolder dataHolder;
    public final int rowIndex;
    public final int columnIndex;
    /** The account name; empty when the row has none. */
    public final String account;

    public Request2(DataHolder dataHolder, int rowIndex, int windowIndex) {
        this.dataHolder = dataHolder;
        this.rowIndex = rowIndex;
        this.columnIndex = windowIndex;
        String name = read("account_name");
        this.account = name != null ? name : "";
    }

    private String read(String column) {
        if (!dataHolder.c.containsKey(column)) {
            return null;
        }
        CursorWindow window = dataHolder.d[columnIndex];
        return window.getString(rowIndex, dataHolder.c.getInt(column));
    }

    /** The account name (null when empty). */
    public String getName() {
        return account.isEmpty() ? null : account;
    }

    /** The display name, the owner's name as shown. */
    public Object getOwner() {
        return read("display_name");
    }

    /** Non-null when the row has a given name (applied by applyAttributes). */
    public Object getAttributes() {
        return hasOther() ? getOther() : null;
    }

    /** Non-null when the row has a family name (applied by applyOptions). */
    public Object getOptions() {
        return hasString() ? getString() : null;
    }

    /** The avatar URL, or null. */
    public Object getScope() {
        return read("avatar");
    }

    /** Nothing more is kept per row. */
    public Object getExtra() {
        return null;
    }

    public boolean hasString() {
        return read("family_name") != null;
    }

    /** The family name. */
    public String getString() {
        return read("family_name");
    }

    public boolean hasOther() {
        return read("given_name") != null;
    }

    /** The given name. */
    public String getOther() {
        return read("given_name");
    }
}
