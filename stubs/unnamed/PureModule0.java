// Stand-in for the gRPC-over-Cronet transport module that connects to the app's server; no network is reachable here.
package unnamed;

/**
 * The transport the server channels are built on: the executors and the Cronet engine provider
 * it was configured with. Off-device no engine exists, so no channel is ever opened through it.
 */
public final class PureModule0 {
    public final TransportOptions options;

    public PureModule0(TransportOptions options, byte[] unused) {
        this.options = options;
    }
}
