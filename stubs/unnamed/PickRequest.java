// Stand-in for gRPC's load-balancer pick arguments (the gRPC stack and the app's server cannot be had in this build).
package unnamed;

/**
 * What a transport is picked for: the call's options (CallSettings), of which the picker reads
 * whether the call waits for the transport to be ready.
 */
public final class PickRequest {
  public final CallSettings callOptions;

  public PickRequest(CallSettings callOptions) {
    this.callOptions = callOptions;
  }
}
