/*
 * Gives a fragment one trace root under many method names. Each getter default reads the root
 * straight from FragmentTracer.rootOf(this), and each setter alias forwards to setTracer, which
 * stores it through FragmentTracer.setRootOf. Because the aliases call setTracer rather than
 * FragmentTracer, a fragment that overrides setTracer changes what every alias does, while
 * overriding one getter leaves the other getters still reading FragmentTracer.
 */
package unnamed;

/**
 * A fragment that hands its trace root down to its child fragments. A child reads the root from
 * its parent under one of the names below; each fragment implements the name it uses, and the
 * others give the root of the fragment's FragmentTracer, which is the same root.
 */
public interface TraceableFragment {
  /**
   * Reads the root from FragmentTracer, not from any other getter here, so overriding a sibling
   * getter does not change what this returns.
   */
  default TraceContextRef getTracer() {
    return FragmentTracer.rootOf(this);
  }

  /** Hands the fragment a trace root; fromParent tells whether its parent handed it down. */
  default void setTracer(TraceContextRef root, boolean fromParent) {
    // The one place the setter aliases below reach FragmentTracer; root and fromParent pass
    // through unchanged.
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

  /**
   * Reads the root the same way, so a fragment that overrides only getTrace still hands
   * FragmentTracer's root to callers of every other getter.
   */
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

  /**
   * Returns the same TraceContextRef as getTracer, since both call FragmentTracer.rootOf(this).
   */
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

  // The same, under the names the fragments override it by.

  default void attachTraceContext(TraceContextRef root, boolean fromParent) {
    // Routes through setTracer, so an override of setTracer applies here too; the same holds for
    // each alias below.
    setTracer(root, fromParent);
  }

  default void attachTrace(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setAccount(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setContext(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setFileIds(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setFragmentHost(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setFragmentTrace(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  /**
   * setRoot and setRootView both end in setTracer; neither touches anything beyond the trace root.
   */
  default void setRoot(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setRootView(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setToken(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setTrace(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setTraceContext(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setTraceContextRef(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setTraceCreator(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setTraceNode(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setTraceRef(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setTraceReference(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setTraceRoot(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  default void setTraceState(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }

  /**
   * Like the other aliases, passes root and fromParent on unchanged to setTracer.
   */
  default void setTracingToken(TraceContextRef root, boolean fromParent) {
    setTracer(root, fromParent);
  }
}
