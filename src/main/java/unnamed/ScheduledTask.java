package unnamed;

/** Kind 11: runs a task on the measurement scheduler's thread for the given context. */
public final class ScheduledTask implements Runnable {
    private final AppMeasurementContext context;
    private final Runnable task;
    private final int kind;

    public ScheduledTask(AppMeasurementContext context, Runnable task, int kind) {
        this.context = context;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        task.run();
    }
}
