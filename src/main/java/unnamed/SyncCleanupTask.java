package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Kind 2: forgets the task state the runner keeps for mappings that were dropped (accounts removed
 * from sync). Runs on the runner's executor, after the tasks queued before it.
 */
public final class SyncCleanupTask implements Callable<Object> {
    private final SyncTaskRunner runner;
    private final Set mappings;
    private final int kind;

    public SyncCleanupTask(SyncTaskRunner runner, Set mappings, int kind) {
        this.runner = runner;
        this.mappings = mappings;
        this.kind = kind;
    }

    @Override
    public Object call() {
        for (Object mapping : mappings) {
            runner.taskStates.remove(mapping);
        }
        return null;
    }
}
