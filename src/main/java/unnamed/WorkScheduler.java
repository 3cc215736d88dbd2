package unnamed;

import android.content.Context;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Schedules an account's background work with WorkManager: enqueue (or schedule) hands a work
 * request over, and scheduleByName cancels the account's work carrying a tag. It is also the
 * WorkEnqueuer for work of no particular account (the root's uploadTracker binding is both).
 */
public class WorkScheduler extends WorkEnqueuer {
    private final Context context;

    public WorkScheduler(Context context) {
        super(context);
        this.context = context.getApplicationContext();
    }

    private WorkManager workManager() {
        return WorkManager.getInstance(context);
    }

    /** Enqueues request for account; the future completes once WorkManager has stored it. */
    public ListenableFuture enqueue(AccountProcessor account, WorkRequest request) {
        // Tags the work for the account and honours a unique name (unnamed.WorkRequest.enqueue).
        // The future completes with no value once WorkManager holds the work (the callers' futures
        // are of Void, e.g. a deleted document's DeleteCallback).
        return com.google.common.util.concurrent.Futures.transform(
            unnamed.WorkRequest.enqueue(workManager(), account, request).getResult(), state -> null,
            DirectExecutor.INSTANCE);
    }

    /** Same as enqueue(account, request). */
    public ListenableFuture schedule(AccountProcessor account, WorkRequest request) {
        return enqueue(account, request);
    }

    /**
     * Cancels the account's work tagged tagName, its unique work of that name (WorkRequest.enqueue);
     * with no account, all work so tagged. The future completes once WorkManager has done so.
     */
    public ListenableFuture scheduleByName(AccountProcessor account, String tagName) {
        if (account == null) {
            return workManager().cancelAllWorkByTag(tagName).getResult();
        }
        return workManager().cancelUniqueWork(
            WorkAccounts.uniqueWorkName(account, tagName, ExceptionMode.I_AM_THE_FRAMEWORK)).getResult();
    }
}
