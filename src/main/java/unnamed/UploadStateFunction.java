package unnamed;

import androidx.work.WorkManager;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns the upload workers on or off from the upload settings' status (whether mobile data may
 * be used): kind 2 schedules the one-off and the periodic upload workers for that network; kind 3
 * cancels both.
 */
public final class UploadStateFunction implements AsyncFunction {
    private final UploadScheduler scheduler;
    private final int kind;

    public UploadStateFunction(UploadScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object status) throws Exception {
        switch (kind) {
            case 2: {
                boolean mobileDataAllowed = Boolean.TRUE.equals(status);
                return new RescheduleTask(scheduler, mobileDataAllowed, 0).call();
            }
            case 3: {
                WorkManager workManager = WorkManager.getInstance();
                return Futures.allAsList(
                        workManager.cancelAllWorkByTag("UploadWorker").getResult(),
                        workManager.cancelAllWorkByTag("UploadPeriodicWorker").getResult());
            }
            default:
                throw new IllegalArgumentException("Unknown UploadStateFunction kind " + kind);
        }
    }
}
