package unnamed;

import android.net.ConnectivityManager;

/**
 * The stored code of a metric event's network type (MetricsEvent.networkType), from the type
 * ConnectivityManager reports. Codes follow the enum-number convention of the stored events: a
 * known type gives its number + 2 (no network, -1, gives 1; TYPE_MOBILE, 0, gives 2; ...), an
 * unknown one 0, which the recorder stores as 1.
 */
public final class NetworkTypeMapper {
    private NetworkTypeMapper() {
    }

    /** type: a ConnectivityManager.TYPE_ constant, or -1 when there is no active network. */
    public static int map(int type) {
        if (type < -1 || type > ConnectivityManager.TYPE_VPN) {
            return 0;
        }
        return type + 2;
    }
}
