// Stands in for the Play services client registry SwitchProvider kind 2 asks for a context's client (its library could not be identified; Play services cannot be had in this build).
package unnamed;

import android.content.Context;

/**
 * The registry (a) whose current instance (a()) hands out a context's client (c(Context)). Without
 * Play services every client is an RpcClient whose calls all fail.
 */
public final class PlayServicesClients {
  public static final PlayServicesClients a = new PlayServicesClients();

  private PlayServicesClients() {}

  /** The registry in use. */
  public PlayServicesClients a() {
    return this;
  }

  /** The client of the context's app. */
  public RpcClient c(Context context) {
    return new RpcClient(context);
  }
}
