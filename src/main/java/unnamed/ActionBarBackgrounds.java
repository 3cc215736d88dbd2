package unnamed;

import android.graphics.drawable.Drawable;

/**
 * What ActionBarBackground draws, as the app's action bar container holds it: appcompat's
 * ActionBarContainer keeps these package-private, so its owner records them here as it sets them
 * (setPrimaryBackground, setStackedBackground, setSplitBackground). The one-letter names are the
 * ones ActionBarBackground reads.
 */
public final class ActionBarBackgrounds {
    /** The primary background. */
    public Drawable a;
    /** The background of the stacked tab bar. */
    public Drawable b;
    /** The background of the split action bar. */
    public Drawable c;
    /** Whether the container is the split action bar. */
    public boolean d;
    /** Whether the tab bar is stacked below the action bar. */
    public boolean e;

    public ActionBarBackgrounds(Drawable primary, Drawable stacked, Drawable split, boolean isSplit, boolean isStacked) {
        this.a = primary;
        this.b = stacked;
        this.c = split;
        this.d = isSplit;
        this.e = isStacked;
    }
}
