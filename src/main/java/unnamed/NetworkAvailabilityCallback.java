/*
 * Funnels three connectivity callbacks into one action. When the monitor is registered, a network
 * becoming available, a link-property change and a network loss all make the monitor refresh its
 * network state.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {

    final NetworkMonitor monitor;

    public NetworkAvailabilityCallback(NetworkMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        if (this.monitor.registered) {
            this.monitor.refreshNetworkState();
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // onAvailable never reads its argument, so passing null sends these events through the
        // same registered check.
        onAvailable(null);
    }

    @Override
    public final void onLost(Network network) {
        onAvailable(null);
    }
}
