package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 0: enqueues the upload worker and the periodic upload worker again with the network rule
 * of the new setting (mobile data allowed or not); completes when both are enqueued.
 */
public final class RescheduleTask implements AsyncCallable {
    private final UploadScheduler scheduler;
    private final boolean mobileDataAllowed;
    private final int kind;

    public RescheduleTask(UploadScheduler scheduler, boolean mobileDataAllowed, int kind) {
        this.scheduler = scheduler;
        this.mobileDataAllowed = mobileDataAllowed;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        switch (kind) {
            case 0:
                return Futures.allAsList(
                        scheduler.enqueueUpload(mobileDataAllowed),
                        scheduler.enqueuePeriodicUpload(mobileDataAllowed));
            default:
                throw new IllegalArgumentException("Unknown RescheduleTask kind " + kind);
        }
    }
}
