package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * A request to sync: for an account's data (accountId and the reason, AccountSyncManager), or for
 * the sync tasks due at scheduledTimeMillis under constraints (the SyncWorker scheduling,
 * TaskDispatcher kind 19).
 */
public final class SyncRequest {
    public final AccountProcessor accountId;
    public final int reason;
    public final Set<SyncConstraint> constraints;
    public final long scheduledTimeMillis;

    private SyncRequest(AccountProcessor accountId, int reason, Set<SyncConstraint> constraints, long scheduledTimeMillis) {
        this.accountId = accountId;
        this.reason = reason;
        this.constraints = constraints;
        this.scheduledTimeMillis = scheduledTimeMillis;
    }

    public static SyncRequest create(AccountProcessor account, int reason, ExceptionMode mode) {
        if (mode == null) {
            throw new NullPointerException("mode");
        }
        return new SyncRequest(account, reason, Collections.emptySet(), 0L);
    }

    /** Tasks due at scheduledTimeMillis that wait for all of constraints. */
    public static SyncRequest scheduled(Set<SyncConstraint> constraints, long scheduledTimeMillis) {
        Set<SyncConstraint> copy = constraints.isEmpty()
                ? EnumSet.noneOf(SyncConstraint.class) : EnumSet.copyOf(constraints);
        return new SyncRequest(null, 0, Collections.unmodifiableSet(copy), scheduledTimeMillis);
    }
}
