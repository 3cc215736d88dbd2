package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queues network metric events and sends them in batches of the configured size through the
 * transmitter (AsyncTask2 kinds 2 and 3). pendingEvents is guarded by lock; pendingCount counts
 * the events handed to the executor and not yet queued.
 */
public final class MetricsRecorder {
    public final Context context;
    /** Provides the NetworkConfigurations, whose batchSize sets the batch. */
    public final DelegateProvider configProvider;
    /** Provides the MetricsSerializer. */
    public final DelegateProvider serializerProvider;
    public final ExperimentsHelper transmitter;
    public final Object lock = new Object();
    public final ArrayList pendingEvents = new ArrayList();
    public final AtomicInteger pendingCount = new AtomicInteger();

    public MetricsRecorder(Context context, DelegateProvider configProvider, DelegateProvider serializerProvider, ExperimentsHelper transmitter) {
        this.context = context;
        this.configProvider = configProvider;
        this.serializerProvider = serializerProvider;
        this.transmitter = transmitter;
    }
}
