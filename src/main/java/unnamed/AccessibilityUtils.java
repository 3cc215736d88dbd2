package unnamed;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.Locale;

/** Stores common accessibility-specific methods in a central place. */
public final class AccessibilityUtils {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread posts them.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Posts a delayed task for the view. Does nothing if touch exploration is turned off.
     *
     * @param view the view to post the delayed announcement
     */
    public static void postDelayedAnnouncement(View view) {
        // A null view is ignored rather than failing.
        if (view == null || !isTouchExplorationOn(view.getContext())) {
            return;
        }
        // Runs after 250 ms on the main thread; the view is referenced until then.
        MAIN_HANDLER.postDelayed(new PostRunnable(view, 10), 250);
    }

    /** Returns whether touch exploration is enabled. */
    public static boolean isTouchExplorationOn(Context context) {
        AccessibilityManager manager = getAccessibilityManager(context);
        return manager.isTouchExplorationEnabled();
    }

    /** Returns the size of the default display. */
    public static Point getDisplaySize(Context context) {
        Point point = new Point();
        WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        wm.getDefaultDisplay().getSize(point);
        return point;
    }

    /**
     * Returns the AccessibilityManager system service, AKA {@code
     * Context.getSystemService(ACCESSIBILITY_SERVICE)}.
     */
    public static AccessibilityManager getAccessibilityManager(Context context) {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Provides a hint that depends on whether the default locale is US. */
    public static String getLocaleHint(Context context) {
        Locale locale = Locale.getDefault();
        // Locale.equals needs an exact match, so only en_US gets the dismiss hint; en_GB or plain
        // en get the other one.
        return locale.equals(Locale.US)
                ? context.getString(R.string.speech_ui_prompt_language_swipe_hint_dismiss)
                : context.getString(R.string.speech_ui_prompt_language_swipe_hint);
    }

    /**
     * No isEnabled check is made here; the caller decides when sending is appropriate.
     */
    public static void sendEvent(Context context, AccessibilityEvent event) {
        AccessibilityUtils.getAccessibilityManager(context).sendAccessibilityEvent(event);
    }
}
