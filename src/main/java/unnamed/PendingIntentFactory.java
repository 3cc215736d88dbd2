package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** The pending intents of the app's notifications: they open an activity and cannot be changed. */
public final class PendingIntentFactory {
    private PendingIntentFactory() {
    }

    public static PendingIntent forActivity(Context context, int requestCode, Intent intent) {
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Same as forActivity. */
    public static PendingIntent create(Context context, int requestCode, Intent intent) {
        return forActivity(context, requestCode, intent);
    }
}
