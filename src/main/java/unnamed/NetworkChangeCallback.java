/*
 * Turns per-network connectivity callbacks into tasks posted through the monitor's runOnThread, so
 * the notification work runs off the callback. The defaultNetwork field pins one network with
 * transport 4 (VPN) once it is seen. While the pin is set, callbacks for any other network are
 * dropped. Losing the pinned network clears the pin and replays onAvailable for the networks that
 * remain. Each handler reads the netId and connection type up front and hands them to its task.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;
    public Network defaultNetwork;

    public NetworkChangeCallback(NetworkMonitor monitor) {
        super();
        this.monitor = monitor;
    }
    /**
     * A non-null caps argument is used as given; a null one is fetched from the monitor's
     * connectivity wrapper. Networks other than the pinned one are rejected before any lookup.
     */
    private final boolean shouldIgnore(Network network, NetworkCapabilities caps) {
        if (isOtherDefault(network)) return true;
        if (caps == null) {
            caps = monitor.connectivity.getNetworkCapabilities(network);
        }
        // Inaccessible VPNs and networks without capabilities are ignored
        if (caps != null && (!caps.hasTransport(4) || NetworkAccess.isVpnAccessible(network))) return false;
        return true;
    }
    @Override
    public final void onAvailable(Network network) {
        NetworkCapabilities caps = monitor.connectivity.getNetworkCapabilities(network);
        if (shouldIgnore(network, caps)) return;
        // shouldIgnore has already dropped every network other than a set pin. So this flag ends
        // up true only for a transport-4 network that arrives while defaultNetwork is null, and
        // that network becomes the pin.
        boolean isDefaultNetwork = false;
        if (caps.hasTransport(4)) {
            if (defaultNetwork == null) isDefaultNetwork = true;
            else if (!network.equals(defaultNetwork)) isDefaultNetwork = true;
        }
        if (isDefaultNetwork) defaultNetwork = network;
        long netId = NetworkMonitor.networkToNetId(network);
        int connectionType = monitor.connectivity.getConnectionType(network);
        NetworkMonitor networkMonitor = monitor;
        NetworkEventTask task = new NetworkEventTask(this, netId, connectionType, isDefaultNetwork);
        networkMonitor.runOnThread(task);
    }
    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        if (shouldIgnore(network, caps)) return;
        long netId = NetworkMonitor.networkToNetId(network);
        int connectionType = monitor.connectivity.getConnectionType(network);
        NetworkMonitor networkMonitor = monitor;
        CacheTask task = new CacheTask(this, netId, connectionType, 2);
        networkMonitor.runOnThread(task);
    }
    @Override
    public final void onLosing(Network network, int maxMsToLive) {
        if (shouldIgnore(network, null)) return;
        long netId = NetworkMonitor.networkToNetId(network);
        NetworkMonitor networkMonitor = monitor;
        NetworkLosingTask task = new NetworkLosingTask(this, netId, 8);
        networkMonitor.runOnThread(task);
    }
    @Override
    public final void onLost(Network network) {
        // While a pin exists, losing any other network is dropped. With no pin, every lost network
        // is reported.
        if (isOtherDefault(network)) return;
        NetworkMonitor networkMonitor = monitor;
        NetworkLostTask lostTask = new NetworkLostTask(this, network, 4);
        networkMonitor.runOnThread(lostTask);
        // The replay below runs only when the pinned network itself was lost.
        if (defaultNetwork == null) return;
        defaultNetwork = null;
        Network[] networks = NetworkMonitor.getAllNetworksFiltered(monitor.connectivity, network);
        // With the pin cleared, the first transport-4 network in the list becomes the new pin, and
        // later networks in the loop are then ignored as non-default.
        for (Network n : networks) {
            onAvailable(n);
        }
        // After the replay, a final task reports the monitor's current connection type.
        int connectionType = monitor.getCurrentNetworkState().getConnectionType();
        NetworkMonitor networkMonitor2 = monitor;
        ErrorRunnable errorRunnable = new ErrorRunnable(this, connectionType, 18);
        networkMonitor2.runOnThread(errorRunnable);
    }
    private final boolean isOtherDefault(Network network) {
        Network dn = defaultNetwork;
        return (dn != null && !dn.equals(network));
    }
}
