/*
 * Async step that either schedules or addresses by name the two auto-import work requests,
 * depending on the periodic flag set at construction. The WorkScheduler and the account come from
 * the helper's windowLocation and textView fields.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class AutoImportWorkScheduler implements AsyncFunction {

  public final ExperimentsHelper workerInputs;
  public final boolean periodic;

  /**
   * The byte array argument is ignored.
   */
  public AutoImportWorkScheduler(ExperimentsHelper workerInputs, boolean periodic, byte[] unused) {
    this.workerInputs = workerInputs;
    this.periodic = periodic;
  }

  @Override
  public final ListenableFuture apply(Object void_) {
    ExperimentsHelper workerInputs = this.workerInputs;
    ListenableFuture successfulAsList;
    if (periodic) {
      ListenableFuture[] futures = new ListenableFuture[2];
      Object scheduler = workerInputs.windowLocation;
      Object account = workerInputs.textView;
      // The first request is the same one-time AutoImportWorker spec that the periodic worker
      // schedules on each tick.
      WorkRequest singleWork = AutoImportWorker.buildWorkSpec();
      futures[0] = ((WorkScheduler) scheduler).schedule((AccountProcessor) account, singleWork);
      Object periodicScheduler = workerInputs.windowLocation;
      Object periodicAccount = workerInputs.textView;
      WorkRequestBuilder periodicWorkBuilder = WorkRequest.builderFor(
              AutoImportPeriodicWorker.class);
      periodicWorkBuilder.setTag(WorkTag.of("AutoImportPeriodicWorker", 2));
      // Both intervals are one hour.
      Schedule schedule = Schedule.of(Interval.of(1L, TimeUnit.HOURS)
              , Interval.of(1L, TimeUnit.HOURS));
      periodicWorkBuilder.setSchedule(schedule);
      WorkRequest workRequest = periodicWorkBuilder.build();
      futures[1] = ((WorkScheduler) periodicScheduler)
              .schedule((AccountProcessor) periodicAccount, workRequest);
      // Both scheduling futures run concurrently, and SCHEDULE_PERIODIC_PAIR maps their joint
      // result on the direct executor.
      successfulAsList =
              FutureOperations.whenAllSucceed(futures)
                      .transform(AutoImportFunctions.SCHEDULE_PERIODIC_PAIR, DirectExecutor.INSTANCE);
    } else {
      // The names are the plain strings "AutoImportWorker" and "AutoImportPeriodicWorker". The
      // latter matches the tag given to the periodic request above.
      ListenableFuture imageWork = ((WorkScheduler) workerInputs.windowLocation).scheduleByName((AccountProcessor) workerInputs.textView, "AutoImportWorker");
      ListenableFuture periodicTags = ((WorkScheduler) workerInputs.windowLocation).scheduleByName((AccountProcessor) workerInputs.textView, "AutoImportPeriodicWorker");
      successfulAsList =
              FutureOperations.whenAllSucceed(imageWork, periodicTags)
                      .transform(AutoImportFunctions.SCHEDULE_SINGLE, DirectExecutor.INSTANCE);
    }
    return successfulAsList;
  }
}
