/*
 * Toggles the visibility of child views by id, plus a reflective addSuppressed that ignores any
 * failure.
 */
package unnamed;

import android.view.View;

public final class ViewVisibility {
    public static void setViewsVisible(View view, boolean z, int... iArr) {
        for (int i : iArr) {
            // 0 is View.VISIBLE and 8 is View.GONE; each id must resolve under view, since the
            // lookup result is used directly.
            view.findViewById(i).setVisibility(true != z ? 8 : 0);
        }
    }

    public static void addSuppressed(Throwable e, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, suppressed);
        } catch (Exception ignored) {
        }
    }
}
