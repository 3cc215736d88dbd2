package unnamed;

/**
 * The thread's current trace, and the sections opened under it. Each begin opens a TraceSection
 * under the current trace and makes it current; each end closes the current section, making its
 * parent current again. The several names of begin and end are the same calls under the names
 * their callers use.
 */
public final class Tracing {
  /** The root every trace hangs from; it is never closed. */
  public static final Trace ROOT = new TraceSection("root", null, false);

  private static final ThreadLocal<Trace> current = new ThreadLocal<>();
  private static volatile boolean enabled;

  private Tracing() {}

  /** The thread's current trace, or null when there is none. */
  public static Trace currentTrace() {
    return current.get();
  }

  /** The thread's current trace, or ROOT when there is none. */
  public static Trace currentOrRoot() {
    Trace trace = current.get();
    return trace != null ? trace : ROOT;
  }

  /** Makes the trace current on this thread and returns the one it replaces. */
  public static Trace setCurrent(Trace trace) {
    Trace previous = current.get();
    if (trace == null) {
      current.remove();
    } else {
      current.set(trace);
    }
    return previous;
  }

  /** Turns tracing on for the process; sections are recorded from then on. */
  public static void enableTracing() {
    enabled = true;
  }

  public static boolean isEnabled() {
    return enabled;
  }

  /** Opens a section under the current trace and makes it current. */
  public static TraceSection beginSection(String name) {
    TraceSection section = new TraceSection(name, currentTrace(), true);
    setCurrent(section);
    return section;
  }

  public static TraceSection beginSection(String name, RestrictedApiPermission permission, TraceCreator creator) {
    return beginSection(name);
  }

  public static TraceSection begin(String name) {
    return beginSection(name);
  }

  public static TraceSection begin(String name, RestrictedApiPermission permission) {
    return beginSection(name);
  }

  public static TraceSection beginSpan(String name) {
    return beginSection(name);
  }

  public static TraceSection startSection(String name) {
    return beginSection(name);
  }

  /** Opens the section of a lifecycle callback, closed by one of the ends below. */
  public static void beginTrace() {
    beginSection("Lifecycle callback");
  }

  public static TraceSection beginTrace(String name) {
    return beginSection(name);
  }

  /** Closes the thread's current section; does nothing when no section is open. */
  public static void endTrace() {
    Trace trace = current.get();
    if (trace != null && trace != ROOT) {
      trace.close();
    }
  }

  public static void endSpan() {
    endTrace();
  }

  public static void endSection() {
    endTrace();
  }

  public static void end() {
    endTrace();
  }

  public static void finish() {
    endTrace();
  }

  public static void release() {
    endTrace();
  }

  /** Closes the given section. */
  public static void end(TraceSection section) {
    if (section != null) {
      section.close();
    }
  }

  /** Closes a trace handle that was opened for a whole range, such as the app's startup. */
  public static void releaseHandle(Object handle) {
    if (handle instanceof AutoCloseable) {
      try {
        ((AutoCloseable) handle).close();
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
