/*
 * Runs on each periodic auto-import tick. It processes new images and, in parallel, schedules a
 * one-time AutoImportWorker for the account, then maps the joint result through START_WORK.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.WorkerParameters;

public final class AutoImportPeriodicWorker implements StartableWorker {
  private static final Logger5 LOGGER =
      Logger5.forName("com/google/area120/paperwork/android/autoimport/AutoImportPeriodicWorker");

  private final AccountProcessor account;
  private final WorkScheduler workRequestFactory;
  private final AutoImportProcessor autoImportTask;

  public AutoImportPeriodicWorker(
      AccountProcessor account,
      WorkScheduler workRequestFactory,
      AutoImportProcessor autoImportTask) {
    this.account = account;
    this.workRequestFactory = workRequestFactory;
    this.autoImportTask = autoImportTask;
  }

  @Override
  public final ListenableFuture startWork(WorkerParameters unused) {
    LOGGER
        .atInfo()
        .withSite("com/google/area120/paperwork/android/autoimport/AutoImportPeriodicWorker", "startWork", 47, "AutoImportPeriodicWorker.java")
        .log("start AutoImportPeriodicWorker");
    return FutureOperations.whenAllSucceed(
        autoImportTask.processNewImages(), workRequestFactory.schedule(account
                , AutoImportWorker.buildWorkSpec()))
        .transform(AutoImportFunctions.START_WORK, DirectExecutor.INSTANCE);
  }
}
