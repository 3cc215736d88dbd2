// Stands in for io.grpc.CallOptions, the options of a call to the app's Paperwork server (not reachable in this build).
package unnamed;

/**
 * The options of a server call (deadline, credentials and the like; the first commit also calls it
 * ixf). None are set, except whether a call waits for its transport to be ready, which a
 * transport picker reads.
 */
public final class CallSettings {
    /** The options with nothing set. */
    public static final CallSettings DEFAULT = new CallSettings(false);

    private final boolean waitForReady;

    public CallSettings(boolean waitForReady) {
        this.waitForReady = waitForReady;
    }

    public boolean isWaitForReady() {
        return waitForReady;
    }
}
