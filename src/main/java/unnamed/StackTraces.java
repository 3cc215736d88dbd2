package unnamed;

/** Stack traces of other threads, carried as exceptions. */
public final class StackTraces {
    private StackTraces() {}

    /**
     * An exception whose stack trace is where thread is now; the trace is empty when the thread
     * has ended.
     */
    public static RuntimeException captureOf(Thread thread) {
        RuntimeException capture =
                new RuntimeException("Stack of " + ThreadNames.describe(thread) + " (" + thread.getState() + ")");
        capture.setStackTrace(thread.getStackTrace());
        return capture;
    }
}
