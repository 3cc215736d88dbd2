// Stand-in for gRPC's load-balancer pick arguments (the gRPC stack and the app's server cannot be had in this build).
package unnamed;

/**
 * What a transport is picked for: the call's options, of which the picker reads whether the
 * call waits for the transport to be ready.
 */
public final class PickRequest {
  public final Options callOptions;

  public PickRequest(Options callOptions) {
    this.callOptions = callOptions;
  }

  /** The options of a call. */
  public static final class Options {
    private final boolean waitForReady;

    public Options(boolean waitForReady) {
      this.waitForReady = waitForReady;
    }

    public boolean isWaitForReady() {
      return waitForReady;
    }
  }
}
