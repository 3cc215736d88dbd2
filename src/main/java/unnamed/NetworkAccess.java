package unnamed;

import android.net.Network;

import java.io.IOException;
import java.net.Socket;

/** Whether this app can use a network (NetworkChangeCallback ignores VPNs it cannot reach). */
public final class NetworkAccess {
    private NetworkAccess() {
    }

    /** True when a socket can be bound to network; a VPN the app is excluded from refuses it. */
    public static boolean isVpnAccessible(Network network) {
        Socket socket = new Socket();
        try {
            network.bindSocket(socket);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
                // The socket was never connected; there is nothing left to release.
            }
        }
    }
}
