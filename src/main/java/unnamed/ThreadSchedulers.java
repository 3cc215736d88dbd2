package unnamed;

/**
 * The event the capture screen sends up through the EventBus each time it starts (CaptureFragment
 * onStart), from the main thread: mainThread() gives it, so that parents can react to the camera
 * coming into view.
 */
public final class ThreadSchedulers implements Event {
    private static final ThreadSchedulers STARTED_ON_MAIN_THREAD = new ThreadSchedulers();

    private ThreadSchedulers() {}

    public static ThreadSchedulers mainThread() {
        return STARTED_ON_MAIN_THREAD;
    }

    @Override
    public String toString() {
        return "CaptureStartedEvent";
    }
}
