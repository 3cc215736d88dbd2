/*
 * Controls background uploads with WorkManager requests. It stores the upload setting through a
 * ListenerHolder, schedules one-off or periodic upload workers with a network constraint, and
 * schedules the outstanding uploads notification worker. setUploadsEnabled writes the setting,
 * reschedules work asynchronously on the executor and records an analytics user property.
 * enableUploads and disableUploads read the current status first and then hand it to
 * UploadStateFunction. Each request is enqueued through workScheduler together with the account
 * processor.
 */
package unnamed;

import androidx.work.NetworkType;

import androidx.work.Constraints;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class UploadScheduler implements UploadSettingsController {
  /**
   * Period, in seconds, of the notification worker; it is halved to give both schedule intervals.
   */
  private final long periodSeconds;
  private final ListenerHolder uploadSettings;

  private final StoreHolder tracer;
  private final AccountProcessor uploadRepository;
  private final WorkScheduler workScheduler;
  public final AnalyticsLogger settingsStore;
  public final ErrorUtils notifier;
  private final Executor executor;

  public UploadScheduler(AccountProcessor uploadRepository,
                         WorkScheduler workScheduler,
                         AnalyticsLogger settingsStore,
                         ErrorUtils notifier,
                         Executor executor,
                         long periodSeconds,
                         StoreHolder tracer,
                         ListenerHolder uploadSettings, byte[] b) {
    this.uploadRepository = uploadRepository;
    this.workScheduler = workScheduler;
    this.settingsStore = settingsStore;
    this.notifier = notifier;
    this.executor = executor;
    this.periodSeconds = periodSeconds;
    this.tracer = tracer;
    this.uploadSettings = uploadSettings;
  }

  @Override
  public final ListenableFuture getStatus() {
    // UploadFunctions.status derives the status from the stored settings, running directly on the
    // thread that completes the future.
    return FutureOperations.transform(
        uploadSettings.get(),
        UploadFunctions.status,
        DirectExecutor.INSTANCE);
  }

  public final ListenableFuture enqueueNotification(boolean reschedule) {
    // With reschedule true, a plain request with no tag and no periodicity is enqueued; otherwise
    // a tagged periodic request is built.
    if (reschedule) {
      return workScheduler.enqueue(uploadRepository, WorkRequests.forClass(OutstandingUploadsNotificationWorker.class).build());
    }

    final WorkScheduler workSchedulerRef = workScheduler;
    final AccountProcessor uploadRepositoryRef = uploadRepository;
    final long notificationPeriodRef = periodSeconds;

    final Class notificationWorkerRef = OutstandingUploadsNotificationWorker.class;
    final WorkRequestBuilder builder =
        WorkRequests.forClass(notificationWorkerRef);
    builder.addTag(WorkTag.of("OutstandingUploadsNotificationWorker", 1));
    // Integer halving: a period of 7201 seconds gives 3600 for both intervals, and a period of 1
    // second gives 0.
    long halfPeriod = notificationPeriodRef / 2L;
    builder.setPeriodicity(
        Schedule.of(Interval.of(halfPeriod, TimeUnit.SECONDS), Interval.of(halfPeriod, TimeUnit.SECONDS)));

    final ListenableFuture result = workSchedulerRef.enqueue(uploadRepositoryRef,
                                                builder.build());
    return result;
  }


  public final ListenableFuture enqueueUpload(boolean unmetered) {
    final WorkScheduler schedulerRef = workScheduler;
    final AccountProcessor repoRef = uploadRepository;

    final Class workerRef = UploadWorker.class;
    final WorkRequestBuilder builder = WorkRequests.forClass(workerRef);
    builder.addTag(WorkTag.of("UploadWorker", 1));

    Constraints.Builder constraints = new Constraints.Builder();
    final NetworkType networkTypeRef;
    // The flag selects the required network type: true asks only for a connection, and false
    // requires an unmetered network.
    if (unmetered) {
      networkTypeRef = NetworkType.CONNECTED;
    } else {
      networkTypeRef = NetworkType.UNMETERED;
    }
    constraints.setRequiredNetworkType(networkTypeRef);
    builder.setConstraints(constraints.build());

    final ListenableFuture result = schedulerRef.enqueue(repoRef, builder.build());
    return result;
  }

  public final ListenableFuture enqueuePeriodicUpload(boolean unmetered) {
    final WorkScheduler schedulerRef = workScheduler;
    final AccountProcessor repoRef = uploadRepository;

    final Class workerRef = UploadPeriodicWorker.class;
    final WorkRequestBuilder builder = WorkRequests.forClass(workerRef);
    builder.addTag(WorkTag.of("UploadPeriodicWorker", 1));

    Constraints.Builder constraints = new Constraints.Builder();
    final NetworkType networkTypeRef;
    if (unmetered) {
      networkTypeRef = NetworkType.CONNECTED;
    } else {
      networkTypeRef = NetworkType.UNMETERED;
    }
    constraints.setRequiredNetworkType(networkTypeRef);
    builder.setConstraints(constraints.build());

    // Periodic uploads repeat on fixed two-hour intervals, regardless of periodSeconds.
    builder.setPeriodicity(
        Schedule.of(Interval.of(2L, TimeUnit.HOURS), Interval.of(2L, TimeUnit.HOURS)));

    final ListenableFuture result = schedulerRef.enqueue(repoRef, builder.build());

    return result;
  }

  @Override
  public final ListenableFuture setUploadsEnabled(final boolean isUnmetered) {
    final ListenableFuture slideResult =
        uploadSettings.register(
            new SetValueFunction(isUnmetered, 3),
            DirectExecutor.INSTANCE);
    // Rescheduling is submitted to the executor but not returned; a failure there is only logged,
    // so callers see only the result of the settings write.
    final ListenableFuture enqueueResult =
        FutureOperations.submitAsync(
            new RescheduleTask(this, isUnmetered, 0),
            executor);
    Checks.logOnFailure(enqueueResult,
                              "Error rescheduling upload workers");

    // Sets user property 5 to the string "true" or "false".
    settingsStore.setUserProperty(5, Boolean.toString(isUnmetered));
    // Hands the settings write future to the tracer under the "UploadSettings" label.
    tracer.trace(slideResult, "UploadSettings");

    return slideResult;
  }

  @Override
  public final ListenableFuture enableUploads() {
    final ListenableFuture status = getStatus();
    // enableUploads passes mode 2 and disableUploads passes mode 3 to the same state function,
    // which runs on the executor once the status is available.
    return (FutureOperations.transformAsync(status,
                                            new UploadStateFunction(this, 2),
                                            executor));
  }

  @Override
  public final ListenableFuture disableUploads() {
    final ListenableFuture status = getStatus();
    return (FutureOperations.transformAsync(status,
                                            new UploadStateFunction(this, 3),
                                            executor));
  }
}
