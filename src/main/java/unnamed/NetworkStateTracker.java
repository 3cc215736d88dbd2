/*
 * Tracks the network's latest LinkProperties and NetworkCapabilities as they arrive in separate
 * callbacks. Once both are present and the monitor is registered, it builds a NetworkState and
 * pushes it to the monitor. onAvailable clears both halves, so a new network's state is never
 * built from the previous network's data. onLost also clears both and pushes a disconnected state
 * with type and subtype -1 and a null handle. Each capability or link change rebuilds the whole
 * state from the cached pair.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

final class NetworkStateTracker extends ConnectivityManager.NetworkCallback {
    final NetworkMonitor monitor;
    LinkProperties linkProperties;
    NetworkCapabilities networkCapabilities;

    public NetworkStateTracker(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * Requires both cached fields to be non-null; the callers check this before calling. The
     * transport checks run in order and the first match wins. For example, a network reporting
     * transports 1 and 4 gets type 1 with subtype -1.
     */
    private final NetworkState buildNetworkState(Network network) {
        NetworkCapabilities caps = this.networkCapabilities;
        boolean connected = true;

        int connectivityType;
        int connectivitySubtype;

        if (caps.hasTransport(1)) {
            connectivityType = 1;
            connectivitySubtype = -1;
        } else if (caps.hasTransport(5)) {
            connectivityType = 1;
            connectivitySubtype = -1;
        } else if (caps.hasTransport(0)) {
            connectivityType = 0;
            NetworkInfo info = this.monitor.connectivity.getNetworkInfo(network);
            connectivitySubtype = info != null ? info.getSubtype() : -1;
        } else if (caps.hasTransport(3)) {
            connectivityType = 9;
            connectivitySubtype = -1;
        } else if (caps.hasTransport(2)) {
            connectivityType = 7;
            connectivitySubtype = -1;
        } else if (caps.hasTransport(4)) {
            NetworkInfo info = this.monitor.connectivity.getRawNetworkInfo(network);
            connectivityType = info != null ? info.getType() : 17;
            connectivitySubtype = -1;
        } else {
            connectivityType = -1;
            connectivitySubtype = -1;
        }

        boolean privateDnsActive = this.linkProperties.isPrivateDnsActive();
        String privateDnsServerName = this.linkProperties.getPrivateDnsServerName();
        // The handle is the netId rendered as a decimal string inside the state.
        long handle = NetworkMonitor.networkToNetId(network);

        return new NetworkState(
                connected,
                connectivityType,
                connectivitySubtype,
                String.valueOf(handle),
                privateDnsActive,
                privateDnsServerName);
    }

    @Override
    public final void onAvailable(Network network) {
        // Both halves are reset here, so no state is pushed until fresh capabilities and link
        // properties have arrived for this network.
        this.linkProperties = null;
        this.networkCapabilities = null;
    }

    @Override
    public final void onCapabilitiesChanged(
            Network network, NetworkCapabilities networkCapabilities) {
        this.networkCapabilities = networkCapabilities;

        // Whichever of the two callbacks arrives second triggers the first push; later changes to
        // either half re-push.
        if (this.monitor.registered
                && this.linkProperties != null
                && this.networkCapabilities != null) {
            NetworkState state = buildNetworkState(network);
            this.monitor.updateNetworkState(state);
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        this.linkProperties = linkProperties;

        if (this.monitor.registered
                && this.linkProperties != null
                && this.networkCapabilities != null) {
            NetworkState state = buildNetworkState(network);
            this.monitor.updateNetworkState(state);
        }
    }

    @Override
    public final void onLost(Network network) {
        // The halves are dropped even when the monitor is unregistered, so stale data cannot be
        // combined after re-registration.
        this.linkProperties = null;
        this.networkCapabilities = null;

        if (this.monitor.registered) {
            NetworkState state = new NetworkState(
                    false,
                    -1,
                    -1,
                    null,
                    false,
                    "");
            this.monitor.updateNetworkState(state);
        }
    }
}
