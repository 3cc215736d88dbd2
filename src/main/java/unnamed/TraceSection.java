package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A section opened by Tracing (or a tracer): while open it is the thread's current trace and a
 * systrace section of the same name. Closing it ends the systrace section and makes its parent
 * current again. A future attached to it is traced as an async section until it completes.
 */
public final class TraceSection implements Trace, TraceScope {
  private static final AtomicInteger nextCookie = new AtomicInteger(1);

  private final String name;
  private final Trace parent;
  /** The trace this section stands for, when it was made from one; closing ends that trace. */
  private final Trace wrapped;
  private final UUID uuid;
  /** The thread whose systrace section this is; null when no systrace section was begun. */
  private final Thread thread;
  /** Closed after the section ends, e.g. to restore a trace context borrowed for it. */
  private TraceScope onClose;
  private boolean closed;

  /** A section standing for the trace: closing the section ends the trace. */
  public TraceSection(Trace trace) {
    this.name = trace.getName();
    this.parent = trace.getParent();
    this.uuid = trace.getUuid();
    this.thread = null;
    this.wrapped = trace;
  }

  TraceSection(String name, Trace parent, boolean systrace) {
    this.wrapped = null;
    this.name = name;
    this.parent = parent;
    this.uuid = parent != null ? parent.getUuid() : UUID.randomUUID();
    if (systrace) {
      androidx.tracing.Trace.beginSection(systraceName(name));
      this.thread = Thread.currentThread();
    } else {
      this.thread = null;
    }
  }

  /** Systrace names are non-empty and at most 127 characters. */
  static String systraceName(String name) {
    if (name == null || name.isEmpty()) {
      return "<unnamed>";
    }
    return name.length() > 127 ? name.substring(0, 127) : name;
  }

  final void closeAfter(TraceScope scope) {
    this.onClose = scope;
  }

  @Override
  public final Trace getParent() {
    return this.parent;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final UUID getUuid() {
    return this.uuid;
  }

  public final boolean isClosed() {
    return this.closed;
  }

  /**
   * Traces the future as an async section named after this one, ended when the future completes;
   * returns the future.
   */
  public final ListenableFuture attach(ListenableFuture future) {
    final String asyncName = systraceName(this.name);
    final int cookie = nextCookie.getAndIncrement();
    androidx.tracing.Trace.beginAsyncSection(asyncName, cookie);
    future.addListener(
        () -> androidx.tracing.Trace.endAsyncSection(asyncName, cookie),
        MoreExecutors.directExecutor());
    return future;
  }

  public final ListenableFuture attachTo(ListenableFuture future) {
    return attach(future);
  }

  /** Ends the section; closing it again does nothing. */
  @Override
  public final void close() {
    if (this.closed) {
      return;
    }
    this.closed = true;
    if (this.wrapped != null) {
      this.wrapped.close();
      return;
    }
    if (Tracing.currentTrace() == this) {
      Tracing.setCurrent(this.parent);
    }
    if (this.thread == Thread.currentThread()) {
      androidx.tracing.Trace.endSection();
    }
    TraceScope after = this.onClose;
    if (after != null) {
      this.onClose = null;
      after.close();
    }
  }

  @Override
  public final String toString() {
    return this.parent == null ? this.name : this.parent + " -> " + this.name;
  }
}
