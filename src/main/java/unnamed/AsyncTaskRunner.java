package unnamed;

/**
 * Runs tasks made by taskFactory through runnerSupplier's runner; withScheduler gives a copy that
 * also schedules them with the given scheduler.
 */
public final class AsyncTaskRunner {
    public final TaskRunnerSupplier runnerSupplier;
    public final TaskFactory taskFactory;
    public final TaskScheduler scheduler;

    public AsyncTaskRunner(TaskRunnerSupplier runnerSupplier, TaskFactory taskFactory) {
        this(runnerSupplier, taskFactory, null);
    }

    private AsyncTaskRunner(TaskRunnerSupplier runnerSupplier, TaskFactory taskFactory, TaskScheduler scheduler) {
        this.runnerSupplier = runnerSupplier;
        this.taskFactory = taskFactory;
        this.scheduler = scheduler;
    }

    public AsyncTaskRunner withScheduler(TaskScheduler scheduler) {
        return new AsyncTaskRunner(runnerSupplier, taskFactory, scheduler);
    }
}
