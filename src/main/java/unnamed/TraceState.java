package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The trace state of a screen: the trace currently running for it, the span saved while it is
 * detached, and whether tracing (or starting a trace capture) failed. traces holds the traces
 * handed to intents that start this app's own activities, by intent id.
 */
public final class TraceState {
  public static final Map traces = new ConcurrentHashMap<>();

  /** The trace running for the screen, if any. */
  public Trace current;
  /** The span saved while the screen's trace is detached; made current again on release. */
  public Trace span;
  public boolean failed;

  public TraceState() {}

  public TraceState(Trace current) {
    this.current = current;
  }

  /** Ends the screen's running trace. */
  public final void finish() {
    Trace trace = this.current;
    if (trace != null) {
      trace.close();
    }
  }

  /** Clears what finish left: the saved span and the failure flag. */
  public final void reset() {
    this.span = null;
    this.failed = false;
  }
}
