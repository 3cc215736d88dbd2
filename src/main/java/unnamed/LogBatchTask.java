package unnamed;

/** Runs on the impression store's executor and processes the impressions batched so far. */
final class LogBatchTask implements Runnable {
    private final ImpressionManager manager;

    LogBatchTask(ImpressionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.processBatch();
    }
}
