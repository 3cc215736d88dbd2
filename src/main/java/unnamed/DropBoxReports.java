package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.DropBoxManager;
import android.service.notification.StatusBarNotification;

/**
 * Crash-report entries in the system DropBox. addLostNotifications records the app's notifications
 * still posted (tag, id and channel of each), so a report shows what the user was left with.
 */
public final class DropBoxReports {
  static final String TAG = "paperwork_lost_notifications";

  private DropBoxReports() {}

  public static void addLostNotifications(Context context) {
    DropBoxManager dropBox = context.getSystemService(DropBoxManager.class);
    NotificationManager notifications = context.getSystemService(NotificationManager.class);
    if (dropBox == null || notifications == null || !dropBox.isTagEnabled(TAG)) {
      return;
    }
    StringBuilder text = new StringBuilder();
    for (StatusBarNotification notification : notifications.getActiveNotifications()) {
      text.append(notification.getTag()).append(' ').append(notification.getId()).append(' ')
          .append(notification.getNotification().getChannelId()).append('\n');
    }
    if (text.length() > 0) {
      dropBox.addText(TAG, text.toString());
    }
  }
}
