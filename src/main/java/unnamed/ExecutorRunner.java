package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs configured work: the runner's config, an optional extra setting, and the executor the work
 * is handed to.
 */
public final class ExecutorRunner {
    public final Object config;
    public final OptionalValue options;
    public final Object executor;

    public ExecutorRunner(Object config, OptionalValue options, Object executor, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.config = config;
        this.options = options;
        this.executor = executor;
    }

    /** Hands task to the executor (runs it here when the executor is not an Executor). */
    public void run(Runnable task) {
        if (executor instanceof Executor) {
            ((Executor) executor).execute(task);
        } else {
            task.run();
        }
    }
}
