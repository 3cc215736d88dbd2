package unnamed;

import android.util.Log;

/**
 * One batch of metrics for the transmitter to send: the serialized events. The transmitter
 * (ExperimentsHelper.runInBackground) runs it in the background. The metrics service it would go
 * to is not part of this build, so running it records the batch in the log and sends nothing.
 */
public final class BackgroundTask implements LogTask {
    private static final String TAG = "MetricsTransmitter";

    public final Object payload;

    BackgroundTask(BackgroundTaskBuilder builder) {
        this.payload = builder.payload;
    }

    public static BackgroundTaskBuilder newBuilder() {
        return new BackgroundTaskBuilder();
    }

    @Override
    public void run() {
        int size = payload instanceof byte[] ? ((byte[]) payload).length : -1;
        Log.d(TAG, "Metrics batch not sent (no metrics service in this build), bytes: " + size);
    }
}
