/*
 * A captured trace that can be reapplied later: captureCurrent or captureRoot records one,
 * wrapRunnable runs a task under it, and detach makes it the current trace.
 */
package unnamed;

public final class TraceContextRef {
  private final Trace traceRef;

  private TraceContextRef(Trace traceRef) {
    this.traceRef = traceRef;
  }

  public static Runnable wrapRunnable(TraceContextRef traceRef, Runnable wrapped) {
    return Propagation.propagateRunnable(traceRef.traceRef, wrapped);
  }

  public static TraceContextRef captureCurrent() {
    return new TraceContextRef((Trace) PermissionChecker.currentOrRoot());
  }

  public static TraceContextRef captureRoot() {
    return new TraceContextRef((Trace) PermissionChecker.ROOT);
  }

  public final TraceScope detach() {
    // Uses currentTrace rather than currentOrRoot, so the previous value handed to ClosableHolder
    // may be null.
    Trace previousTraceRef = PermissionChecker.currentTrace();
    PermissionChecker.setCurrent(this.traceRef);
    return new ClosableHolder(previousTraceRef, 6);
  }

  public final boolean isEmpty() {
    return this.traceRef == null;
  }

  @Override
  public final String toString() {
    Trace trace = this.traceRef;
    if (trace == null) {
      return "null ref";
    }
    
    return trace.toString();
  }
}
