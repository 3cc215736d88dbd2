package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Makes and cancels the app's upload notifications: builder(channel) starts a notification on a
 * channel with the app's icon; notificationService.manager cancels posted ones.
 */
public final class UploadNotifier {
    /** The system notification service. */
    public static final class NotificationService {
        public final NotificationManager manager;

        NotificationService(NotificationManager manager) {
            this.manager = manager;
        }
    }

    public final Context context;
    public final NotificationService notificationService;

    public UploadNotifier(Context context) {
        this.context = context;
        this.notificationService = new NotificationService(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** A new notification on channelId, with the app's icon as its small icon. */
    public NotificationCompat.Builder builder(String channelId) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon);
    }
}
