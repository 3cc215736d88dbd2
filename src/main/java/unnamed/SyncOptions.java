package unnamed;

import java.util.concurrent.Executor;

/** Where a sync controller handles sync results (SyncTask runs on it). */
public final class SyncOptions implements Executor {
    private final Executor executor;

    public SyncOptions(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
