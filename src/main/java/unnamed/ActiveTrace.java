package unnamed;

import android.util.SparseArray;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

/**
 * A trace TraceManagerImpl has started and not yet finished. It runs when the trace's buffer
 * future completes: it leaves the manager's active traces and hands the finished span to the
 * span listeners.
 */
public final class ActiveTrace implements Runnable {
    private final TraceManagerImpl manager;
    public final UUID traceId;
    /** The root span as started; getSession().span reads it. */
    public final TraceSpan span;
    public final TraversalNode root;
    public final long startTimestamp;
    /** The trace's buffer future, set right after the trace starts. */
    public ListenableFuture future;

    public ActiveTrace(TraceManagerImpl manager, UUID traceId, TraceSpan span, TraversalNode root, long startTimestamp) {
        this.manager = manager;
        this.traceId = traceId;
        this.span = span;
        this.root = root;
        this.startTimestamp = startTimestamp;
    }

    /** The trace's state as the manager reports it: this trace, with its root span. */
    public ActiveTrace getSession() {
        return this;
    }

    @Override
    public void run() {
        this.manager.activeTraces.remove(this.traceId);
        if (this.future == null || this.future.isCancelled()) {
            return;
        }
        Object finished;
        try {
            finished = Futures.getDone(this.future);
        } catch (ExecutionException e) {
            return;
        }
        TraceSpan result = finished instanceof TraceSpan ? (TraceSpan) finished : this.span;
        this.manager.notifyListeners(result, new SparseArray<>(), this.root.label);
    }
}
