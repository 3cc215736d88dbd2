// Stand-in for Play services' remote-call functions (TaskApiCall/RegisterListenerMethod bodies) and the camera request queue; off-device no call is ever run.
package unnamed;

/**
 * The body of one remote call, picked by kind: 3 the accounts-access check (payload: the package
 * name), 8 a rename request, 9 and 10 unregistering and registering a listener (payload: the
 * RegisterCallback). Without Play services the calls are never executed.
 */
public final class RequestFactory {
  public final Object payload;
  public final int kind;

  public RequestFactory(Object payload, int kind) {
    this.payload = payload;
    this.kind = kind;
  }

  /** Whether a request is waiting to be sent: one is while this holds it. */
  public boolean hasPending() {
    return payload != null;
  }
}
