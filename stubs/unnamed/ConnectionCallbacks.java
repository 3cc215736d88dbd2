// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (told when a client connects or its connection is suspended).
package unnamed;

import android.os.Bundle;

/** Told when a Play services client is connected, or its connection is suspended. */
public interface ConnectionCallbacks {
  void onConnected(Bundle connectionHint);

  void onConnectionSuspended(int cause);
}
