/*
 * Holds the id that Propagation.attachTrace stored a trace under; close does not act at once but
 * posts a DeferredTask for this token after a delay of 5000.
 */
package unnamed;

import java.io.Closeable;

public final class IntentTraceToken implements Closeable {
    public final long traceId;

    public IntentTraceToken(long traceId) {
        this.traceId = traceId;
    }

    @Override
    public final void close() {
        ThreadChecks.postDelayed(new DeferredTask(this, 16), 5000L);
    }
}
