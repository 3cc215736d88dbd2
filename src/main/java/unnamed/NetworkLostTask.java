/*
 * Runnable that, when its kind is 4, reports one lost network to the owner monitor's observer by
 * its platform handle id; any other kind throws IllegalStateException.
 */
package unnamed;

import android.net.Network;

/** Kind 4: tells the monitor's observer that network went away. */
public final class NetworkLostTask implements Runnable {
    private final NetworkChangeCallback owner;
    private final Network network;
    private final int kind;

    public NetworkLostTask(NetworkChangeCallback owner, Network network, int kind) {
        this.owner = owner;
        this.network = network;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                // notifyNetworkRemoved takes an array of ids, so the one network is wrapped in a
                // one-element array holding the value networkToNetId gets from getNetworkHandle.
                owner.monitor.observer.notifyNetworkRemoved(new long[] {NetworkMonitor.networkToNetId(network)});
                return;
            default:
                throw new IllegalStateException("Unknown NetworkLostTask kind " + kind);
        }
    }
}
