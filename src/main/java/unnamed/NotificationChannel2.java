/*
 * Three notification channels, each holding its channel ID string in channelId; getAllChannels
 * returns an empty immutable list rather than these constants.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Notification Channel Enums. */
public enum NotificationChannel2 {

  DEFAULT_NOTIFICATION_CHANNEL_ID("Paperwork_default"),
  DETECTED_DOCUMENT_CHANNEL_ID("detected_document"),
  OUTSTANDING_UPLOADS_CHANNEL_ID("outstanding_uploads");

  public final String channelId;

  NotificationChannel2(String channelId) {
    this.channelId = channelId;
  }

  public static ImmutableList getAllChannels() {
    return ImmutableList.of();
  }
}
