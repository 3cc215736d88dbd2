/*
 * Idle handler that runs its delegate's queueIdle under the trace captured by
 * Propagation.wrapIdleHandler, then restores the previous current trace.
 */
package unnamed;

import android.os.MessageQueue;

import java.util.Map;

public final class PropagatingIdleHandler implements MessageQueue.IdleHandler {
    public final Trace context;
    public final MessageQueue.IdleHandler delegate;

    public PropagatingIdleHandler(Trace context, MessageQueue.IdleHandler delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final boolean queueIdle() {
        Trace context = this.context;
        MessageQueue.IdleHandler handler = this.delegate;
        Map token = Propagation.pendingTraces;
        Trace prev = PermissionChecker.setCurrent(context);
        try {
            // The delegate's return value passes through unchanged, so it still decides whether
            // the queue keeps this handler.
            return handler.queueIdle();
        } finally {
            PermissionChecker.setCurrent(prev);
        }
    }
}
