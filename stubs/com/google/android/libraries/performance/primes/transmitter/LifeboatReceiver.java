// Stands in for Primes' LifeboatReceiver, which sends the metric snapshot of a crashing process from a fresh one; here the snapshot goes to the stand-in Clearcut transmitter.
package com.google.android.libraries.performance.primes.transmitter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import unnamed.InvalidProtoException;
import unnamed.MetricSnapshotMessage;
import unnamed.ParserType;

/**
 * Receives a metric snapshot (extra "MetricSnapshot", its bytes) with the class names of the
 * transmitters to send it with (extra "Transmitters"). Only the Clearcut transmitter is known;
 * other names are skipped with a warning.
 */
public final class LifeboatReceiver extends BroadcastReceiver {
    private static final String TAG = "Primes";

    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] bytes = intent.getByteArrayExtra("MetricSnapshot");
        String[] transmitters = intent.getStringArrayExtra("Transmitters");
        if (bytes == null || transmitters == null) {
            Log.w(TAG, "Lifeboat broadcast without a snapshot or transmitters");
            return;
        }
        MetricSnapshotMessage snapshot;
        try {
            snapshot = (MetricSnapshotMessage) ((ParserType) MetricSnapshotMessage.DEFAULT_INSTANCE.K(7)).parseFrom(bytes);
        } catch (InvalidProtoException e) {
            Log.w(TAG, "Unreadable metric snapshot", e);
            return;
        }
        for (String name : transmitters) {
            if (ClearcutMetricSnapshotTransmitter.class.getName().equals(name)) {
                new ClearcutMetricSnapshotTransmitter().send(context, snapshot);
            } else {
                Log.w(TAG, "Unknown metric transmitter " + name);
            }
        }
    }
}
