package unnamed;

import java.util.Objects;

/**
 * The default network as last seen: whether it is connected, its ConnectivityManager type and
 * subtype (-1 when unknown), its id as text (null when there is none) and its private DNS state.
 */
public final class NetworkState {
    public final boolean connected;
    public final int type;
    public final int subtype;
    public final String netId;
    public final boolean privateDnsActive;
    public final String privateDnsServerName;

    public NetworkState(boolean connected, int type, int subtype, String netId, boolean privateDnsActive, String privateDnsServerName) {
        this.connected = connected;
        this.type = type;
        this.subtype = subtype;
        this.netId = netId;
        this.privateDnsActive = privateDnsActive;
        this.privateDnsServerName = privateDnsServerName;
    }

    public final boolean isConnected() {
        return connected;
    }

    /** The connection type (NetworkMonitor.CONNECTION_*); CONNECTION_NONE when disconnected. */
    public final int getConnectionType() {
        return connected ? NetworkMonitor.connectionType(type, subtype) : NetworkMonitor.CONNECTION_NONE;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState that = (NetworkState) other;
        return connected == that.connected && type == that.type && subtype == that.subtype
                && Objects.equals(netId, that.netId) && privateDnsActive == that.privateDnsActive
                && Objects.equals(privateDnsServerName, that.privateDnsServerName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(connected, type, subtype, netId, privateDnsActive, privateDnsServerName);
    }
}
