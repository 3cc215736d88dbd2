package unnamed;

/** Provides the multi-process WorkManager client, and the executor its calls complete on. */
public final class WorkManagerProvider implements Factory<RemoteWorkManager> {
    public final RemoteWorkManager remoteWorkManager;
    public final TaskExecutor taskExecutor;

    public WorkManagerProvider(RemoteWorkManager remoteWorkManager, TaskExecutor taskExecutor) {
        this.remoteWorkManager = remoteWorkManager;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public RemoteWorkManager get() {
        return remoteWorkManager;
    }
}
