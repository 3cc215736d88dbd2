/*
 * Owns the shared ImpressionBatch and the scheduling of its processing. scheduleProcessing posts
 * at most one MultiTaskRunnable2 of kind 2, which calls processBatch, and processBatch hands a
 * non-empty batch to a BatchTask on the impressionStore executor. The ImpressionEventHandler
 * created here fills the batch.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImpressionManager {
    public final Executor impressionStore;
    public final Executor2 scheduler;
    public final ImpressionBatch batch;
    public final ImpressionListener listener;
    public int delayMillis;
    /**
     * Non-null while a processBatch run is posted; this keeps pending work to one posted run.
     */
    public Runnable scheduledProcess;
    public int counter;
    public Runnable pendingClear;


    public ImpressionManager(
            Executor impressionStore, Executor2 scheduler) {
        listener = new ImpressionEventHandler(this);
        this.delayMillis = 0;
        this.scheduledProcess = null;
        this.counter = 0;
        this.pendingClear = null;
        this.impressionStore = impressionStore;
        this.scheduler = scheduler;
        this.batch = new ImpressionBatch();
    }

    public final void scheduleProcessing() {
        if (scheduledProcess != null) {
            return;
        }

        MultiTaskRunnable2 processBatchRunnable = new MultiTaskRunnable2(this, 2);
        scheduledProcess = scheduler.wrap(processBatchRunnable);

        // Process immediately if not delayed.
        int delay = this.delayMillis;
        // delayMillis starts at 0, so runs are posted without delay unless it is raised.
        if (delay > 0) {
            ThreadChecks.postDelayed(scheduledProcess, delay);
        } else {
            ThreadChecks.post(scheduledProcess);
        }
    }

    public final void processBatch() {
        // Cleared first so events arriving during or after this run can schedule the next one.
        scheduledProcess = null;

        if (batch.pendingEvents.isEmpty()
                && batch.pendingImpressions.isEmpty()
                && batch.trackedImpressions.isEmpty()
                && batch.clearedByParent.isEmpty()) {
            return;
        }

        try (TraceSection ignored =
                     PermissionChecker.beginSection("GIL:AutoProcessBatch")) {
            impressionStore.execute(new BatchTask(this));
        }
    }
}
