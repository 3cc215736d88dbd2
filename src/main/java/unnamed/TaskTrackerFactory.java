package unnamed;

/**
 * The tracker of the account's task registry (AppComponent's taskTracker, the one entry of its
 * task list).
 * The first commit has no class that makes this value, so get() reports the missing binding
 * instead of handing out a wrong object.
 */
public final class TaskTrackerFactory implements Factory {
    private final javax.inject.Provider[] providers;

    private TaskTrackerFactory(javax.inject.Provider... providers) {
        this.providers = providers;
    }

    public static TaskTrackerFactory create(javax.inject.Provider taskRegistry) {
        return new TaskTrackerFactory(taskRegistry);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No task tracker class exists for TaskTrackerFactory");
    }
}
