package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The buffer of a running trace: future completes with the trace's span when its session closes.
 * It leaves TracingState.ACTIVE_FUTURES then.
 */
public final class TraceFuture {
    public final TraceSession session;
    public final Object registry;
    public final ListenableFuture future;

    public TraceFuture(TraceSession session, Object registry) {
        this.session = session;
        this.registry = registry;
        this.future = session.finished;
        this.future.addListener(() -> TracingState.ACTIVE_FUTURES.remove(this), DirectExecutor.INSTANCE);
    }
}
