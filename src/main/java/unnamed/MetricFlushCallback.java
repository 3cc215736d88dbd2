package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends a metric event once the counters and timers were flushed (AsyncTask2 kind 4): the event
 * is built from its builder. The metrics service it would go to is not part of this build, so
 * sending records the event in the log. Kind 1 is the only kind.
 */
public final class MetricFlushCallback implements AsyncCallable {
    private static final String TAG = "MetricFlush";

    private final ConfigGate gate;
    private final ProtoBuilder event;
    private final ListenableFuture counters;
    private final ListenableFuture timers;
    private final int kind;

    public MetricFlushCallback(ConfigGate gate, ProtoBuilder event, ListenableFuture counters,
            ListenableFuture timers, int kind) {
        this.gate = gate;
        this.event = event;
        this.counters = counters;
        this.timers = timers;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() throws Exception {
        // Both flushes are done when this runs; a failed one fails the send.
        Futures.getDone(counters);
        Futures.getDone(timers);
        MetricEvent built = (MetricEvent) event.build();
        Log.d(TAG, "Metric event not sent (no metrics service in this build), type: " + built.eventType);
        return Futures.immediateVoidFuture();
    }
}
