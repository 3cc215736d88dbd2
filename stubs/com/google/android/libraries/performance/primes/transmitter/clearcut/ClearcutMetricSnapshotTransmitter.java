// Stand-in for Primes' Clearcut transmitter of metric snapshots; there is no Clearcut service here, so snapshots are only noted in the device log.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import unnamed.MetricSnapshotMessage;

/** Sends one metric snapshot; here it writes a line under the tag "Primes" and completes. */
public class ClearcutMetricSnapshotTransmitter {
    public ListenableFuture<Void> send(Context context, MetricSnapshotMessage snapshot) {
        Log.d("Primes", "metric snapshot for " + context.getPackageName());
        return Futures.immediateVoidFuture();
    }

    /** Same as send. */
    public ListenableFuture<Void> a(Context context, MetricSnapshotMessage snapshot) {
        return send(context, snapshot);
    }
}
