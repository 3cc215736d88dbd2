package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Starts notifications of the app, each on its channel. */
public final class NotificationBuilderFactory {
    private final Context context;

    public NotificationBuilderFactory(Context context) {
        this.context = context;
    }

    public final NotificationCompat.Builder builderFor(String channelId) {
        return new NotificationCompat.Builder(context, channelId);
    }
}
