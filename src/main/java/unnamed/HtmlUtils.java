/*
 * Renders an HTML string as styled text in compact mode, plus a reflective addSuppressed that
 * ignores any failure.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {
    /**
     * The two-argument Html.fromHtml requires API level 24 or later.
     */
    public static Spanned fromHtml(String str) {
        // Html.FROM_HTML_MODE_COMPACT separates block elements with single newlines.
        return Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT);
    }

    public static void addSuppressed(Throwable e, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, suppressed);
        } catch (Exception ignored) {
        }
    }
}
