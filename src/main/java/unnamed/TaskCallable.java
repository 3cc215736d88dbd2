package unnamed;

/** Runs a metric recorder's logging task in the background (ExperimentsHelper.runInBackground). */
public final class TaskCallable implements Runnable {
    private final ExperimentsHelper recorder;
    private final LogTask task;

    public TaskCallable(ExperimentsHelper recorder, LogTask task, byte[] unused, byte[] unused2) {
        this.recorder = recorder;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
