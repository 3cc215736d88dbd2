package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

/** Where performance metric snapshots are sent: the Clearcut transmitter and the app context. */
public final class TransmitterConfig {
    public final Context context;
    public final ClearcutMetricSnapshotTransmitter transmitter;

    public TransmitterConfig(Context context, ClearcutMetricSnapshotTransmitter transmitter) {
        this.context = context;
        this.transmitter = transmitter;
    }
}
