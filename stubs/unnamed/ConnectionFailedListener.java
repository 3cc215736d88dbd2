// Stand-in for Play services' OnConnectionFailedListener (told when a client cannot connect; off Play services, always).
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Told that a Play services client could not connect, and why. */
public interface ConnectionFailedListener {
  void onConnectionFailed(ConnectionResult result);
}
