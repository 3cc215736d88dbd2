package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends Primes metric snapshots to Clearcut through the transmitter, when the config has logging
 * on. options holds the optional per-app settings of the reporter.
 */
public final class ClearcutReporter {
    private final Context context;
    public final OptionalValue options;
    public final ClearcutConfig config;
    private final ClearcutMetricSnapshotTransmitter transmitter;

    public ClearcutReporter(Context context, OptionalValue options, ClearcutConfig config, ClearcutMetricSnapshotTransmitter transmitter) {
        this.context = context;
        this.options = options;
        this.config = config;
        this.transmitter = transmitter;
    }

    public ListenableFuture send(MetricSnapshotMessage snapshot) {
        if (!this.config.enabled) {
            return Futures.immediateVoidFuture();
        }
        return this.transmitter.a(this.context, snapshot);
    }
}
