/*
 * Holds a Tracer alongside a ServiceBinder delegate, in public final fields set once by the
 * constructor.
 */
package unnamed;

public final class TraceBoundDelegate implements ServiceBinder {
  public final Tracer traceContext;
  public final ServiceBinder delegate;

  public TraceBoundDelegate(Tracer traceContext, ServiceBinder delegate, byte[] unused, byte[] unused2, byte[] unused3) {
    this.traceContext = traceContext;
    this.delegate = delegate;
  }
}
