package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the device's networks. Mode 1 follows every network (NetworkChangeCallback, which
 * reports per-network events); mode 0 follows only the default network's state
 * (NetworkStateTracker). Events run on the thread the monitor was made on, and listeners added
 * with addListener run after each state change.
 */
public final class NetworkMonitor {
    // Connection types, as the network stack numbers them.
    public static final int CONNECTION_UNKNOWN = 0;
    public static final int CONNECTION_ETHERNET = 1;
    public static final int CONNECTION_WIFI = 2;
    public static final int CONNECTION_2G = 3;
    public static final int CONNECTION_3G = 4;
    public static final int CONNECTION_4G = 5;
    public static final int CONNECTION_NONE = 6;
    public static final int CONNECTION_BLUETOOTH = 7;
    public static final int CONNECTION_5G = 8;

    public final Context context;
    public final ConnectivityDelegate connectivity;
    public final int mode;
    /** Told of each network event; tracker is the same observer, under the name cache code uses. */
    public final Observer observer;
    public final Observer tracker;
    public boolean registered;
    private final Handler handler;
    private final List<NetworkListener> listeners = new ArrayList<>();
    private ConnectivityManager.NetworkCallback callback;
    private NetworkState state;

    /** observer may be null, and then network events are only kept as state. */
    public NetworkMonitor(Context context, ConnectivityManager connectivityManager, int mode, Observer observer) {
        this.context = context;
        this.connectivity = new ConnectivityDelegate(connectivityManager);
        this.mode = mode;
        this.observer = observer != null ? observer : new Observer() {};
        this.tracker = this.observer;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public NetworkMonitor(Context context, ConnectivityManager connectivityManager, int mode) {
        this(context, connectivityManager, mode, (Observer) null);
    }

    /** Starts following the networks; a second call does nothing. */
    public final void register() {
        if (registered) {
            return;
        }
        registered = true;
        state = connectivity.currentState();
        callback = mode == 1 ? new NetworkChangeCallback(this) : new NetworkStateTracker(this);
        if (mode == 1) {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                    .build();
            connectivity.manager.registerNetworkCallback(request, callback, handler);
        } else {
            connectivity.manager.registerDefaultNetworkCallback(callback, handler);
        }
    }

    public final void unregister() {
        if (!registered) {
            return;
        }
        registered = false;
        connectivity.manager.unregisterNetworkCallback(callback);
        callback = null;
    }

    /** listener runs after each state change, on the monitor's thread. */
    public final void addListener(NetworkListener listener) {
        listener.monitor = this;
        listeners.add(listener);
    }

    public final void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    /** Runs task on the monitor's thread: now when already on it, otherwise posted. */
    public final void runOnThread(Runnable task) {
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public final NetworkState getCurrentNetworkState() {
        if (state == null) {
            state = connectivity.currentState();
        }
        return state;
    }

    /** Reads the default network's state again and reports it. */
    public final void refreshNetworkState() {
        updateNetworkState(connectivity.currentState());
    }

    /** Keeps state and tells every listener. */
    public final void updateNetworkState(NetworkState newState) {
        this.state = newState;
        runOnThread(() -> {
            for (NetworkListener listener : new ArrayList<>(listeners)) {
                listener.execute();
            }
        });
    }

    /** The id the platform gives a network. */
    public static long networkToNetId(Network network) {
        return network.getNetworkHandle();
    }

    /** Every network but ignore, leaving out VPNs the app cannot use. */
    public static Network[] getAllNetworksFiltered(ConnectivityDelegate connectivity, Network ignore) {
        List<Network> kept = new ArrayList<>();
        for (Network network : connectivity.manager.getAllNetworks()) {
            if (network.equals(ignore)) {
                continue;
            }
            NetworkCapabilities caps = connectivity.getNetworkCapabilities(network);
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                continue;
            }
            kept.add(network);
        }
        return kept.toArray(new Network[0]);
    }

    /** The connection type of a network type and subtype. */
    static int connectionType(int type, int subtype) {
        switch (type) {
            case ConnectivityManager.TYPE_ETHERNET:
                return CONNECTION_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return CONNECTION_WIFI;
            case ConnectivityManager.TYPE_BLUETOOTH:
                return CONNECTION_BLUETOOTH;
            case ConnectivityManager.TYPE_MOBILE:
                switch (subtype) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return CONNECTION_2G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return CONNECTION_4G;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return CONNECTION_5G;
                    default:
                        return CONNECTION_3G;
                }
            default:
                return CONNECTION_UNKNOWN;
        }
    }

    /** Hears of network events, on the monitor's thread. Each method does nothing by default. */
    public interface Observer {
        /** A network with the id connected, or changed its connection type. */
        default void notifyNetworkChanged(long netId, int connectionType) {}

        /** The default network's connection type changed. */
        default void notifyNetworkStatus(int connectionType) {}

        /** The networks with these ids went away. */
        default void notifyNetworkRemoved(long[] netIds) {}

        /** The network with the id is about to be lost. */
        default void notifyNetworkSoonToDisconnect(long netId) {}

        /** A network's capabilities changed, so what is known of it is dropped. */
        default void removeEntry(long netId, int connectionType) {}
    }

    /** The ConnectivityManager calls the monitor and its callbacks make. */
    public static final class ConnectivityDelegate {
        public final ConnectivityManager manager;

        ConnectivityDelegate(ConnectivityManager manager) {
            this.manager = manager;
        }

        public final NetworkCapabilities getNetworkCapabilities(Network network) {
            return manager.getNetworkCapabilities(network);
        }

        public final NetworkInfo getNetworkInfo(Network network) {
            return manager.getNetworkInfo(network);
        }

        /** The network's info even when it is blocked for this app. */
        public final NetworkInfo getRawNetworkInfo(Network network) {
            return manager.getNetworkInfo(network);
        }

        /** CONNECTION_NONE for a network that is gone or not connected. */
        public final int getConnectionType(Network network) {
            NetworkInfo info = getNetworkInfo(network);
            if (info == null || !info.isConnected()) {
                return CONNECTION_NONE;
            }
            return connectionType(info.getType(), info.getSubtype());
        }

        /** The default network's state; disconnected when there is none. */
        final NetworkState currentState() {
            Network network = manager.getActiveNetwork();
            NetworkInfo info = network == null ? null : manager.getNetworkInfo(network);
            if (info == null || !info.isConnected()) {
                return new NetworkState(false, -1, -1, null, false, "");
            }
            LinkProperties link = manager.getLinkProperties(network);
            return new NetworkState(true, info.getType(), info.getSubtype(),
                    String.valueOf(networkToNetId(network)),
                    link != null && link.isPrivateDnsActive(),
                    link != null && link.getPrivateDnsServerName() != null ? link.getPrivateDnsServerName() : "");
        }
    }
}
