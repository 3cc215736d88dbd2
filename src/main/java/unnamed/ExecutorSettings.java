package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * How the camera's scheduled executor is made: a configured executor is used as it is; without
 * one, a pool of poolSize threads at the given thread priority is built.
 */
public final class ExecutorSettings {
    public final ListeningScheduledExecutorService executor;
    public final int poolSize;
    public final int priority;

    public ExecutorSettings(ListeningScheduledExecutorService executor, int poolSize, int priority) {
        this.executor = executor;
        this.poolSize = poolSize;
        this.priority = priority;
    }
}
