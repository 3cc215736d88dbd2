package unnamed;

/**
 * A request for a stream. It stays valid until cancelled; a stream opened for a cancelled request
 * is closed instead of being handed on (DispatchingAsyncFunction kind 1).
 */
public class StreamRequest {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
