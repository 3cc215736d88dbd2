package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Starts notifications of the app, each on its channel. It is also the Clock the auto-import
 * notices are stamped by (AutoImportProcessorProvider reads the binding under that name).
 */
public final class NotificationBuilderFactory implements Clock {
    private final Context context;

    public NotificationBuilderFactory(Context context) {
        this.context = context;
    }

    public final NotificationCompat.Builder builderFor(String channelId) {
        return new NotificationCompat.Builder(context, channelId);
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
