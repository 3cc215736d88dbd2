package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.UUID;

/**
 * The root span of a trace TraceManagerImpl started, as the thread's current trace. Closing it ends
 * the trace: finished completes with the trace's span (ActiveTrace then reports it), and the
 * thread has no current trace any more.
 */
public final class TraceSession implements Trace {
    public final TraversalNode node;
    public final UUID traceId;
    public final ActiveTrace activeTrace;
    public final Object clock;
    public final long startTimestamp;
    public final boolean isUptime;
    public final SettableFuture<Object> finished = SettableFuture.create();

    public TraceSession(TraversalNode node, UUID traceId, ActiveTrace activeTrace, Object clock,
                        long startTimestamp, boolean isUptime, byte[] unused, byte[] unused2,
                        byte[] unused3, byte[] unused4) {
        this.node = node;
        this.traceId = traceId;
        this.activeTrace = activeTrace;
        this.clock = clock;
        this.startTimestamp = startTimestamp;
        this.isUptime = isUptime;
    }

    @Override
    public Trace getParent() {
        return null;
    }

    @Override
    public String getName() {
        return node.label;
    }

    @Override
    public UUID getUuid() {
        return traceId;
    }

    @Override
    public void close() {
        if (finished.set(activeTrace.span) && PermissionChecker.currentTrace() == this) {
            PermissionChecker.setCurrent(null);
        }
    }
}
