package unnamed;

/**
 * Records the startup events of a StartupRecorder from any thread: the recording itself runs on
 * the main thread (TaskRunnable4 kinds 13 and 12), which keeps only the first time of each event.
 */
public final class StartupEvents {
    private StartupEvents() {}

    /** Records the first startup event (TaskRunnable4 kind 13) on the main thread. */
    public static void recordStart(StartupRecorder recorder) {
        ThreadChecks.postToMainThread(new TaskRunnable4(recorder, 13));
    }

    /** Records the second startup event (TaskRunnable4 kind 12) on the main thread. */
    public static void recordStop(StartupRecorder recorder) {
        ThreadChecks.postToMainThread(new TaskRunnable4(recorder, 12));
    }
}
