package unnamed;

/**
 * The event the key-value editor sends up through the EventBus each time it is resumed
 * (KeyValueEditFragment onResume, on the main thread): main() gives it, so that the screens around
 * it can react to the editor coming into view.
 */
public final class Threads implements Event {
    private static final Threads RESUMED_ON_MAIN_THREAD = new Threads();

    private Threads() {}

    public static Threads main() {
        return RESUMED_ON_MAIN_THREAD;
    }

    @Override
    public String toString() {
        return "KeyValueEditResumedEvent";
    }
}
