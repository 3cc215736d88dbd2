package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/**
 * A work request built by WorkRequestBuilder. It is an androidx WorkRequest (so WorkManager takes it
 * as is) that also remembers the unique name it must be enqueued under, if any. Use enqueue to
 * hand it to WorkManager: it honours the unique name and tags account work.
 */
public class WorkRequest extends androidx.work.WorkRequest {
    private static final String TAG_ACCOUNT_WORK = "tiktok_account_work";

    /** The request as androidx built it (a OneTimeWorkRequest or a PeriodicWorkRequest). */
    public final androidx.work.WorkRequest request;
    public final Class workerClass;
    public final UniqueWork uniqueWork;
    public final boolean periodic;

    WorkRequest(androidx.work.WorkRequest request, Class workerClass, UniqueWork uniqueWork) {
        super(request.getId(), request.getWorkSpec(), request.getTags());
        this.request = request;
        this.workerClass = workerClass;
        this.uniqueWork = uniqueWork;
        this.periodic = request instanceof PeriodicWorkRequest;
    }

    public static WorkRequestBuilder builder(Class workerClass) {
        return new WorkRequestBuilder(workerClass);
    }

    public static WorkRequestBuilder builderFor(Class workerClass) {
        return new WorkRequestBuilder(workerClass);
    }

    /** Same as enqueue(workManager, null, request). */
    public static Operation enqueue(WorkManager workManager, androidx.work.WorkRequest request) {
        return enqueue(workManager, null, request);
    }

    /**
     * Enqueues request. With an account the work is tagged for it (WorkAccounts reads the tag back
     * when the work runs) and its unique name is made per account. A unique name replaces, keeps or
     * appends to work already queued under it, as its policy says.
     */
    public static Operation enqueue(WorkManager workManager, AccountProcessor account, androidx.work.WorkRequest request) {
        UniqueWork unique = null;
        androidx.work.WorkRequest built = request;
        if (request instanceof WorkRequest) {
            unique = ((WorkRequest) request).uniqueWork;
            built = ((WorkRequest) request).request;
        }
        if (account != null) {
            // The tag set is the one the request keeps, so WorkManager stores these tags with it.
            built.getTags().add(TAG_ACCOUNT_WORK);
            built.getTags().add(WorkAccounts.accountIdTag(account, ExceptionMode.I_AM_THE_FRAMEWORK));
        }
        if (unique == null) {
            return workManager.enqueue(built);
        }
        // The unique name is a tag too, so cancelling by that name (WorkScheduler.scheduleByName)
        // reaches the work.
        built.getTags().add(unique.name);
        String name = account == null
                ? unique.name
                : WorkAccounts.uniqueWorkName(account, unique.name, ExceptionMode.I_AM_THE_FRAMEWORK);
        if (built instanceof PeriodicWorkRequest) {
            ExistingPeriodicWorkPolicy policy = unique.periodicPolicy();
            return workManager.enqueueUniquePeriodicWork(name, policy, (PeriodicWorkRequest) built);
        }
        return workManager.enqueueUniqueWork(name, unique.oneTimePolicy(), (OneTimeWorkRequest) built);
    }
}
