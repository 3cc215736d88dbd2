/*
 * Starts traces and tracks the ones still active. startSpan builds a TraceSpan proto from a new
 * UUID and the given times, wraps it in an ActiveTrace and a TraceSession, registers a
 * TraceFuture, adds the trace to activeTraces and makes the session current. getMap reads
 * activeTraces to report each active trace's span, and notifyListeners hands a span to every
 * SpanListener from the listener provider.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

public final class TraceManagerImpl implements TraceManager, MapSource {
  public static final Logger5 logger = Logger5.forClassName("com/google/apps/tiktok/tracing/TraceManagerImpl");

  private final TracingState tracingState;
  public final FrameCallbackHandler clock;
  public final TaskExecutor executor;
  private final DelegateProvider listenerProvider;
  private final TraceConfig config;
  private final IdGenerator idGenerator;
  public final int maxSpans;

  public TraceManagerImpl(TracingState tracingState, FrameCallbackHandler clock,
      TaskExecutor executor, DelegateProvider listenerProvider, TraceConfig config,
      IdGenerator idGenerator, OptionalValue maxSpans, byte[] unused, byte[] unused2,
      byte[] unused3, byte[] unused4) {
    this.tracingState = tracingState;
    this.clock = clock;
    this.executor = executor;
    this.listenerProvider = listenerProvider;
    this.config = config;
    this.idGenerator = idGenerator;
    // A missing, zero or negative limit falls back to 500; e.g. an absent value or -3 gives 500,
    // while 200 is kept.
    this.maxSpans = (maxSpans.isPresent() && (Integer) maxSpans.get() > 0) ? (Integer) maxSpans.get() : 500;
  }

  /**
   * Active traces keyed by UUID, in a small concurrent map with concurrency level 1; startSpan
   * writes it and getMap reads it without locking.
   */
  public final ConcurrentMap activeTraces = new ConcurrentHashMap<>(2, 0.75f, 1);

  @Override
  public final Map getMap() {
    MapBuilder builder = MapFactory.newBuilder();
    for (Map.Entry entry : (Set<Map.Entry>) activeTraces.entrySet()) {
      ActiveTrace trace = (ActiveTrace) entry.getValue();
      UUID traceId = (UUID) entry.getKey();
      builder.put(traceId, trace.getSession().span);
    }
    return builder.build();
  }

  @Override
  public final Trace startTrace(String spanName, SpanKind kind, int hints, ClockType clockType) {
    return startSpan(spanName, kind, System.currentTimeMillis(), SystemClock.elapsedRealtime(), hints, clockType);
  }

  public final AtomicLong idCounter = new AtomicLong(2100000L);

  @Override
  public final Trace startSpan(String spanName, SpanKind kind, long wallClockTime,
      long elapsedRealtime, int hints, ClockType clockType) {
    Trace parent = PermissionChecker.currentTrace();
    // An enclosing trace, if any, is passed to setTraceName with the new span name before the new
    // session replaces it as current.
    if (parent != null) {
      PermissionChecker.setTraceName(parent, spanName);
    }
    UUID traceId = idGenerator.generate();
    float samplingRate = config.samplingRate;
    traceId.getLeastSignificantBits();
    ProtoBuilder builder = TraceSpan.DEFAULT_INSTANCE.s();

    long low = traceId.getLeastSignificantBits();
    // Protobuf-lite builders share their instance with messages already built, so a built builder
    // must copy on write before any field changes.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    TraceSpan span = (TraceSpan) builder.instance;
    // Each field sets its presence bit: 2 low id, 1 high id, 4 wall start, 8 uptime start, 32
    // clock type; all five together give bitField 47.
    span.bitField |= 2;
    span.traceIdLow = low;

    long high = traceId.getMostSignificantBits();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    TraceSpan traceSpan = (TraceSpan) builder.instance;
    traceSpan.bitField |= 1;
    traceSpan.traceIdHigh = high;

    traceSpan.bitField |= 4;
    traceSpan.startTime = wallClockTime;

    traceSpan.bitField |= 8;
    traceSpan.startTimeUptime = elapsedRealtime;

    traceSpan.clockType = clockType.value;
    traceSpan.bitField |= 32;

    TraceSpan result = (TraceSpan) builder.build();
    TraversalNode traversalNode = new TraversalNode(spanName, kind, hints);
    // Only REALTIME uses the supplied elapsedRealtime; UNKNOWN and UPTIME read
    // SystemClock.uptimeMillis() now, so UPTIME with elapsedRealtime 9000 still starts from the
    // current uptime.
    long startTimestamp = clockType == ClockType.REALTIME ? elapsedRealtime : SystemClock.uptimeMillis();
    ActiveTrace activeTrace = new ActiveTrace(this, traceId, result, traversalNode, startTimestamp);

    boolean isUptime = clockType == ClockType.UPTIME;
    TraceSession session = new TraceSession(traversalNode, traceId, activeTrace,
        clock, startTimestamp, isUptime, null, null, null, null);

    TracingState state = tracingState;
    // compareAndSet lets just one caller flip started from false to true and schedule onFirstTrace
    // on the state's executor.
    if (state.started.compareAndSet(false, true)) {
      state.executor.execute(state::onFirstTrace);
    }

    TraceFuture future = new TraceFuture(session, state.registry);
    TracingState.ACTIVE_FUTURES.put(future, Boolean.TRUE);

    ListenableFuture bufferFuture = future.future;
    activeTrace.future = bufferFuture;
    // The ActiveTrace is added as a listener on that future and runs on this manager's executor
    // when the future completes.
    bufferFuture.addListener(activeTrace, executor);
    activeTraces.put(traceId, activeTrace);
    PermissionChecker.setCurrent(session);
    return session;
  }

  public void notifyListeners(TraceSpan span, SparseArray<SpanKind> stringToTraceSpanMap, String rootSpanState) {
    // While listeners run, a TraceEvent is the current trace; the caller's trace is restored in
    // finally.
    Trace previous = PermissionChecker.currentTrace();
    PermissionChecker.setCurrent(new TraceEvent(rootSpanState, TraceEvent.START, SpanKind.NONE));

    try {
      RuntimeException failure = null;
      for (Object element : ((SetProvider<?>) this.listenerProvider).get()) {
        SpanListener listener = (SpanListener) element;
        // Every listener is called even if earlier ones throw; the first RuntimeException is
        // rethrown after the loop and later ones are attached to it as suppressed, ignoring any
        // failure of that reflection.
        try {
          listener.onSpan(span);
        } catch (RuntimeException thrown) {
          if (failure == null) {
            failure = thrown;
          } else {
            try {
              Throwable.class.getDeclaredMethod("addSuppressed", new Class[] { Throwable.class })
                  .invoke(failure, new Object[] { thrown });
            } catch (Exception e) {
              // Ignored
            }
          }
        }
      }

      if (failure != null) {
        throw failure;
      }
    } finally {
      PermissionChecker.setCurrent(previous);
    }
  }
}
