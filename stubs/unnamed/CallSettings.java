// Stands in for io.grpc.CallOptions, the options of a call to the app's Paperwork server (not reachable in this build).
package unnamed;

/** The options of a server call: none are set. */
public final class CallSettings {
    public static final CallSettings DEFAULT = new CallSettings();

    public boolean isWaitForReady() {
        return false;
    }
}
