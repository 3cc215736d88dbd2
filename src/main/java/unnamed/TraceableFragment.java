package unnamed;

/**
 * A fragment that hands its trace root down to its child fragments. A child reads the root from
 * its parent under one of the names below; each fragment implements the name it uses, and the
 * others give the root of the fragment's FragmentTracer, which is the same root.
 */
public interface TraceableFragment {
  default TraceContextRef getTracer() {
    return FragmentTracer.rootOf(this);
  }

  /** Hands the fragment a trace root; fromParent tells whether its parent handed it down. */
  default void setTracer(TraceContextRef root, boolean fromParent) {
    FragmentTracer.setRootOf(this, root, fromParent);
  }

  default TraceContextRef getTraceRoot() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getTraceContext() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getTraceContextRef() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getTraceCreator() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getTraceNode() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getTraceRef() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getTraceState() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getTrace() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getFragmentTrace() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getFragmentHost() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getTracingToken() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getAccount() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getAccountId() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getCurrentAccount() {
    return FragmentTracer.rootOf(this);
  }

  default TraceContextRef getFileIds() {
    return FragmentTracer.rootOf(this);
  }

}
