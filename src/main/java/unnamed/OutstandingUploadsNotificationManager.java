/*
 * Carries the dependencies and the threshold used by the outstanding uploads check, all set once
 * in the constructor. OutstandingUploadsFilter reads thresholdSeconds and the static logger.
 * OutstandingUploadsNotificationWorker reads executor, preferences and clock to start its futures.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class OutstandingUploadsNotificationManager {
  public final AccountProcessor uploadRepository;
  public final AnalyticsLogger settingsStore;

  public static final Logger5 logger =
      Logger5.l("com/google/area120/paperwork/android/storage/upload/settings/OutstandingUploadsNotificationManager");
  public final Executor executor;
  public final Context context;
  public final UploadNotifier notifier;
  public final NotificationManagerCompat workManager;
  public final long thresholdSeconds;
  public final DocumentRepository2 clock;
  public final ListenerHolder preferences;

  /**
   * Wall-clock time in whole seconds, truncated from milliseconds; for example 5,999 ms becomes 5
   * s. This is the reference point from which the filter subtracts stored timestamps.
   */
  public static final long nowSeconds() {
    return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
  }
  public OutstandingUploadsNotificationManager(AccountProcessor accountProcessor,
                                               AnalyticsLogger analyticsLogger,
                                               Executor executor,
                                               Context context,
                                               UploadNotifier uploadNotifier,
                                               long notificationThresholdSeconds,
                                               DocumentRepository2 documentRepository,
                                               ListenerHolder clock,
                                               byte[] b, byte[] b2) {
    uploadRepository = accountProcessor;
    settingsStore = analyticsLogger;
    this.executor = executor;
    this.context = context;
    notifier = uploadNotifier;
    // Derived from the context during construction, so a usable context must be supplied.
    workManager = NotificationManagerCompat.from(context);
    thresholdSeconds = notificationThresholdSeconds;
    this.clock = documentRepository;
    // The ListenerHolder parameter named clock is stored in preferences, while the
    // DocumentRepository2 is stored in the clock field.
    preferences = clock;
  }
}
