package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * Hands work requests of no particular account to WorkManager (WorkRequest.enqueue: unique names
 * are honoured). The futures complete once WorkManager has stored the change.
 */
public class WorkEnqueuer {
    private final Context context;

    public WorkEnqueuer(Context context) {
        this.context = context.getApplicationContext();
    }

    private WorkManager workManager() {
        return WorkManager.getInstance(context);
    }

    public ListenableFuture enqueue(androidx.work.WorkRequest request) {
        return WorkRequest.enqueue(workManager(), request).getResult();
    }

    /** The WorkInfos of the work tagged tag (a ListenableFuture of a List of androidx WorkInfo). */
    public ListenableFuture workInfos(String tag) {
        return workManager().getWorkInfosByTag(tag);
    }

    /** Cancels the work with this id; the sync engine drops its stale work this way. */
    public androidx.work.Operation lookup(UUID id) {
        return workManager().cancelWorkById(id);
    }

    /** Enqueues request for account (tagged and uniquely named per account, as WorkRequest.enqueue does). */
    public ListenableFuture enqueue(AccountProcessor account, androidx.work.WorkRequest request) {
        return WorkRequest.enqueue(workManager(), account, request).getResult();
    }
}
