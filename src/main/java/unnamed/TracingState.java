package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process-wide state of tracing: whether its background work has been started (started, set
 * once), the executor that work runs on, the registry trace buffers report to, and the buffers of
 * traces still running (ACTIVE_FUTURES, kept until each trace finishes).
 */
public final class TracingState {
    public static final Map<Object, Boolean> ACTIVE_FUTURES = new ConcurrentHashMap<>();

    public final AtomicBoolean started = new AtomicBoolean();
    public final Executor executor;
    public final Object registry;

    public TracingState(Executor executor, Object registry) {
        this.executor = executor;
        this.registry = registry;
    }

    /**
     * The background work started with the first trace (TraceManagerImpl runs it once on executor):
     * notes in the log that tracing began and how many traces are running.
     */
    public void onFirstTrace() {
        Log.d("TracingState", "Tracing started; running traces: " + ACTIVE_FUTURES.size());
    }
}
