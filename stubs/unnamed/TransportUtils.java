// Stand-in for the RPC library's pick-result helper (turns a subchannel pick into the transport a call to the app's server goes out on; the server is not reachable in this build).
package unnamed;

/** Turns what a TransportPicker picked into the transport a call goes out on. */
public final class TransportUtils {
    private TransportUtils() {}

    /**
     * The transport the pick holds, or null when it holds none (no connection is ready yet), in
     * which case the caller waits on its fallback transport. waitForReady only matters for a
     * failed pick, which the stand-in picker never makes.
     */
    public static CallTransport fromPickResult(Object pickResult, boolean waitForReady) {
        return pickResult instanceof CallTransport ? (CallTransport) pickResult : null;
    }
}
