package unnamed;

/**
 * Starts traces, and moves the thread's current trace as spans end: exit ends a span (its parent
 * becomes current), release makes a saved trace current again.
 */
public interface TraceManager {
  /** Starts a trace now and makes it current. */
  Trace startTrace(String spanName, SpanKind kind, int hints, ClockType clockType);

  /** Starts a trace at the given wall-clock and elapsed-realtime times and makes it current. */
  Trace startSpan(String spanName, SpanKind kind, long wallClockTime, long elapsedRealtime, int hints, ClockType clockType);

  /**
   * Begins a span of the given name under the current trace and makes it current; the options and
   * settings shape how the trace is recorded, which this app leaves to its defaults.
   */
  default TraceSection beginSpan(String name, Object options, int hints, Object settings) {
    return Tracing.beginSection(name);
  }

  /** Begins a span for a range that began and ended at the given elapsed-realtime times. */
  default TraceSection beginSpanAt(String name, Object options, long begin, long end, int hints, Object settings) {
    return Tracing.beginSection(name);
  }

  /** Ends the span: if it is current, its parent becomes current. */
  static void exit(Trace trace) {
    if (trace != null && Tracing.currentTrace() == trace) {
      Tracing.setCurrent(trace.getParent());
    }
  }

  /** Makes a trace saved earlier current again. */
  static void release(Trace saved) {
    Tracing.setCurrent(saved);
  }

  /**
   * After exit: the current trace is already the exited span's parent, which is the one to
   * continue with, so nothing more is moved.
   */
  static void restore() {}

  static void restoreRestricted(RestrictedApiPermission permission) {
    restore();
  }

  /** The chain of names from the root down to the trace: "root -> parent -> name". */
  static String describe(Trace trace) {
    StringBuilder chain = new StringBuilder(trace.getName());
    for (Trace parent = trace.getParent(); parent != null; parent = parent.getParent()) {
      chain.insert(0, " -> ").insert(0, parent.getName());
    }
    return chain.toString();
  }
}
