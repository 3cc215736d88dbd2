package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** What the app posts its notifications for a context through. */
public final class ContextResolver {
    private ContextResolver() {}

    /** The context's notification manager (the auto-import notices, ArgBoundFunction kind 9). */
    public static NotificationManagerCompat resolve(Context context) {
        return NotificationManagerCompat.from(context);
    }
}
