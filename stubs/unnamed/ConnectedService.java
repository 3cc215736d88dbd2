// Stand-in for the analytics client's connection to the Play services measurement service; off-device it never connects.
package unnamed;

/**
 * The connection to the measurement service. Without Play services it is never bound, so service
 * and remoteService stay null and callers take their "not connected" paths.
 */
public class ConnectedService {
    public CallbackReceiver service;
    public RemoteService remoteService;
    private int successCount;

    /** Notes that a call over the connection succeeded. */
    public final void recordSuccess() {
        successCount++;
    }

    /** Lets go of the connection once a call is done. Nothing is bound, so this only drops it. */
    public final void releaseConnection() {
        remoteService = null;
        service = null;
    }

    public final int successCount() {
        return successCount;
    }
}
