// Stands in for io.grpc.CallOptions, the options of a call to the app's Paperwork server (not reachable in this build).
package unnamed;

/** The options a server call is made with (deadline, credentials and the like); none are set here. */
public final class ixf {
    /** The options with nothing set. */
    public static final ixf DEFAULT = new ixf();

    private ixf() {
    }
}
