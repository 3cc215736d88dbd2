// Stand-in for the Primes factory of its Clearcut metric transmitter (metrics go to Play services' Clearcut, absent here).
package unnamed;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

/** Makes the transmitter ClearcutReporter sends metric snapshots with (SwitchingProvider kind 18). */
public final class TransmitterFactory {
    private TransmitterFactory() {}

    public static ClearcutMetricSnapshotTransmitter create() {
        return new ClearcutMetricSnapshotTransmitter();
    }
}
