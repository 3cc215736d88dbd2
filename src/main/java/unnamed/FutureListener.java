package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Runs when a client-logging step's future is done and logs its failure, if any: kind 5 is the
 * upload of the log bytes, kind 6 the reading of the log data. Cancellation is not logged.
 */
public final class FutureListener implements Runnable {
    private static final String TAG = "ClientLoggingReceiver";
    private final ListenableFuture future;
    private final int kind;

    public FutureListener(ListenableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            Futures.getDone(future);
        } catch (ExecutionException e) {
            Log.w(TAG, kind == 5 ? "Failed to upload client logs." : "Failed to read client log data.", e.getCause());
        } catch (CancellationException e) {
            // Nothing to report.
        }
    }
}
