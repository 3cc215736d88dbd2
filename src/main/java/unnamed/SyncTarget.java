package unnamed;

/**
 * What reports sync results: deliver hands each result to the callback set on it (a
 * SyncController installs one in onStart), on the options' executor.
 */
public final class SyncTarget {
    public final Tracer tracer;
    public final SyncOptions options;
    public volatile SyncListener callback;

    public SyncTarget(Tracer tracer, SyncOptions options) {
        this.tracer = tracer;
        this.options = options;
    }

    /** Reports one result; dropped when no callback is set. */
    public void deliver(int errorCode, String errorMessage) {
        SyncListener listener = callback;
        if (listener != null) {
            options.execute(() -> listener.onResult(errorCode, errorMessage));
        }
    }
}
