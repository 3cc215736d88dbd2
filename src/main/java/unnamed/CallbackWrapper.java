package unnamed;

/** Holds the callback a task listener delivers its result to (DispatchRunnable2 kind 13). */
public final class CallbackWrapper {
    public final Object callback;

    public CallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
