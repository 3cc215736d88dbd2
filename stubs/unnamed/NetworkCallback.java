// Stand-in for the Primes network-metrics listener of Cronet request completions; Cronet is not in this build, so no request finishes through it.
package unnamed;

import java.util.concurrent.Executor;

/** Told, on its executor, when a Cronet request finishes; there are no Cronet requests here. */
public final class NetworkCallback {
  private final Executor executor;

  public NetworkCallback(Executor executor) {
    this.executor = executor;
  }

  public final Executor getExecutor() {
    return this.executor;
  }

  /** A finished request's information; nothing is recorded. */
  public final void onRequestFinished(Object requestInfo) {}
}
