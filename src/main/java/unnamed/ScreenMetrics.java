package unnamed;

import android.content.res.Resources;

/** The screen's density and size, read from the app's resources (resources is a Resources). */
public final class ScreenMetrics {
    public final Object resources;

    public ScreenMetrics(Resources resources) {
        this.resources = resources;
    }

    /** dp density-independent pixels in screen pixels, rounded to the nearest pixel. */
    public int dpToPx(int dp) {
        return Math.round(dp * ((Resources) resources).getDisplayMetrics().density);
    }
}
