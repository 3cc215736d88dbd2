// Stand-in for Cronet's NetworkChangeNotifier (the Cronet network stack cannot be had in this build).
package org.chromium.net;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the network stack about connectivity changes. The app calls it under Cronet's shortened
 * method names: g (the connection type changed), b (a network connected) and e (the networks
 * still around). With no network stack behind it, it only remembers what it was told.
 */
public class NetworkChangeNotifier {
  private int connectionType;
  private final List<Long> networks = new ArrayList<>();

  /** The current connection type changed (ConnectionType values). */
  public synchronized void g(int connectionType) {
    this.connectionType = connectionType;
  }

  /** The network netId connected, with the given connection type. */
  public synchronized void b(long netId, int connectionType) {
    if (!networks.contains(netId)) {
      networks.add(netId);
    }
  }

  /** Only the networks in netIds are still around. */
  public synchronized void e(long[] netIds) {
    networks.clear();
    for (long netId : netIds) {
      networks.add(netId);
    }
  }

  public synchronized int getCurrentConnectionType() {
    return connectionType;
  }

  public synchronized long[] getActiveNetworks() {
    long[] result = new long[networks.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = networks.get(i);
    }
    return result;
  }
}
