package unnamed;

/** Wrappers of Runnables handed to executors and listeners. */
public final class RunnableWrappers {
    private RunnableWrappers() {}

    /**
     * Marks a task as bookkeeping only (it touches no UI and opens no trace), so it runs as it is,
     * without a trace being carried over to it.
     */
    public static Runnable logicOnlyRunnable(Runnable task) {
        return task;
    }
}
