package unnamed;

import android.view.View;

/** Static utility methods related to view tooltips. */
public final class TooltipHelper {

    /**
     * Treats the given view as a tooltip, showing a Toast popup near the view whenever the view is
     * long clicked, containing the specified text.
     */
    public static void setTooltip(View view, int tooltipTextId) {
        // Replaces any long-click listener already set on the view.
        view.setOnLongClickListener(new ToastLongClickListener(tooltipTextId));
    }

    /** Calls {@code throwable.addSuppressed(suppressed)} if it's available. */
    public static void addSuppressedSafely(Throwable throwable, Throwable suppressed) {
        // Reflection lets this run where addSuppressed is absent. Every failure is swallowed and
        // the primary throwable is left as is.
        try {
            Throwable.class
                    .getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(throwable, suppressed);
        } catch (Exception e) {
            // Ignored
        }
    }
}
