package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;

/**
 * The unique name a work request is enqueued under, and what happens when work of that name is
 * already queued: policy 1 replaces it, 2 keeps it (the new request is dropped), 3 appends to it.
 */
public final class UniqueWork {
    public static final int REPLACE = 1;
    public static final int KEEP = 2;
    public static final int APPEND = 3;

    public final String name;
    public final int policy;

    private UniqueWork(String name, int policy) {
        this.name = name;
        this.policy = policy;
    }

    public static UniqueWork of(String name, int policy) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Unique work needs a name");
        }
        if (policy < REPLACE || policy > APPEND) {
            throw new IllegalArgumentException("Unknown unique work policy " + policy);
        }
        return new UniqueWork(name, policy);
    }

    public ExistingWorkPolicy oneTimePolicy() {
        switch (policy) {
            case REPLACE:
                return ExistingWorkPolicy.REPLACE;
            case KEEP:
                return ExistingWorkPolicy.KEEP;
            default:
                return ExistingWorkPolicy.APPEND_OR_REPLACE;
        }
    }

    /** Periodic work cannot be appended to; APPEND keeps the queued work. */
    public ExistingPeriodicWorkPolicy periodicPolicy() {
        return policy == REPLACE ? ExistingPeriodicWorkPolicy.REPLACE : ExistingPeriodicWorkPolicy.KEEP;
    }
}
