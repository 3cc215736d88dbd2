/*
 * Background work entry point that checks, against one reading of the clock, whether a
 * notification is due and which pending uploads are overdue. A ContinuationTask then acts on both
 * results. The combined future is mapped to a worker result through UploadFunctions.workerResult.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.WorkerParameters;

public final class OutstandingUploadsNotificationWorker implements WorkStarter {
  private final OutstandingUploadsNotificationManager manager;

  private static final Logger5 logger =
      Logger5.l("com/google/area120/paperwork/android/storage/upload/settings/OutstandingUploadsNotificationWorker");

  @Override
  public final ListenableFuture startWork(WorkerParameters workerParameters) {
    ((LogBuilder) ((LogBuilder) logger.d())
     .i("com/google/area120/paperwork/android/storage/upload/settings/OutstandingUploadsNotificationWorker",
        "startWork",
        40,
        "OutstandingUploadsNotificationWorker.java"))
      .q("start OutstandingUploadsNotificationWorker");
    OutstandingUploadsNotificationManager manager = this.manager;
    // Reading the time once keeps the two checks consistent with each other.
    long nowSeconds = OutstandingUploadsNotificationManager.nowSeconds();
    ListenableFuture notificationDue = FutureOperations.transform(
        manager.preferences.get(),
        new OutstandingUploadsFilter(manager, nowSeconds, 1),
        manager.executor);
    // Documents are narrowed to pending ones on the manager's executor, and then the age filter
    // runs directly on the thread that completes that future.
    ListenableFuture outstandingUploads = FutureOperations.transform(
        FutureOperations.transform(manager.clock.listDocuments(), UploadFunctions.pendingDocuments, manager.executor),
        new OutstandingUploadsFilter(manager, nowSeconds, 0),
        DirectExecutor.INSTANCE);
    // whenAllSucceed runs the continuation only if both inputs succeed; if either fails, the
    // continuation is skipped and the failure reaches the returned future.
    return FutureOperations.transform(
        FutureOperations.whenAllSucceed(notificationDue, outstandingUploads)
            .callAsync(new ContinuationTask(manager, outstandingUploads, notificationDue, 15), manager.executor),
        UploadFunctions.workerResult,
        DirectExecutor.INSTANCE);
  }

  public OutstandingUploadsNotificationWorker(
      OutstandingUploadsNotificationManager outstandingUploadsNotificationManager) {
    manager = outstandingUploadsNotificationManager;
  }
}
