// Stand-in for Play services' GoogleApiManager, which queues API calls to Play services; there is no Play services here, so every call fails at once.
package unnamed;

/** Runs queued Play services API calls. Off-device every call is failed as soon as it is queued. */
public final class ApiManager {
    /** A queued API call; the manager completes it. */
    public interface Call {
        void fail(Exception cause);
    }

    public void enqueue(Object call) {
        if (call instanceof Call) {
            ((Call) call).fail(new IllegalStateException("Google Play services is not available on this device"));
        }
    }
}
