/*
 * Function that OutstandingUploadsNotificationWorker applies to future results, building one
 * instance per mode with the same reference time so that both checks use a single clock reading.
 * Each mode subtracts a stored seconds timestamp from referenceTimeSeconds and logs the difference
 * at debug level. It then compares that difference with the manager's thresholdSeconds using a
 * strict greater-than.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;

import java.util.List;

// Mode 0 passes the outstanding uploads on only when the oldest one waited longer than the
// threshold; mode 1 tells whether the last notification is older than the threshold.
public final class OutstandingUploadsFilter implements Function {
  private final int mode;

  public final OutstandingUploadsNotificationManager notificationManager;
  public final long referenceTimeSeconds;

  public OutstandingUploadsFilter(
      OutstandingUploadsNotificationManager notificationManager,
      long referenceTimeSeconds,
      int mode) {
    this.mode = mode;
    this.notificationManager = notificationManager;
    this.referenceTimeSeconds = referenceTimeSeconds;
  }

  @Override
  public final Object apply(Object obj) {
    switch (mode) {
      case 0:
        {
          List list = (List) obj;
          if (!list.isEmpty()) {
            // Only the first document's timestamp is read; a null cropSettings falls back to
            // CropSettings.defaultInstance.
            CropSettings uploadInfo = ((Document) list.get(0)).cropSettings;
            long elapsed = referenceTimeSeconds
                - (uploadInfo == null ? CropSettings.defaultInstance : uploadInfo).timestamp;
            ((LogBuilder) ((LogBuilder) OutstandingUploadsNotificationManager.logger.d())
             .i("com/google/area120/paperwork/android/storage/upload/settings/OutstandingUploadsNotificationManager",
                "",
                142,
                "OutstandingUploadsNotificationManager.java"))
              .s("Time since upload requested %d", elapsed);
            // Example: threshold 3600, reference 10000 and timestamp 6000 give an elapsed time of
            // 4000, which is more than 3600, so the whole list passes; an elapsed time of exactly
            // 3600 yields an empty list.
            if (elapsed > notificationManager.thresholdSeconds) {
              return list;
            }
          }
          return ImmutableList.of();
        }
      default:
        {
          ParentRange lastSettings = ((UploadSettingsProto) obj).lastSettings;
          // A missing lastSettings falls back to the seconds of ParentRange.DEFAULT_INSTANCE.
          long elapsed = referenceTimeSeconds - (lastSettings == null ? ParentRange.DEFAULT_INSTANCE : lastSettings).seconds;
          ((LogBuilder) ((LogBuilder) OutstandingUploadsNotificationManager.logger.d())
           .i("com/google/area120/paperwork/android/storage/upload/settings/OutstandingUploadsNotificationManager",
              "",
              127,
              "OutstandingUploadsNotificationManager.java"))
            .s("Time since notification %d", elapsed);
          // Returns a Boolean; an elapsed time equal to the threshold gives false because the
          // comparison is strict.
          return elapsed > notificationManager.thresholdSeconds;
        }
    }
  }
}
