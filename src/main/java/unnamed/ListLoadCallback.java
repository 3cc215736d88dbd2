/*
 * Future callback that logs the outcome and latency of one account-list load through the owning
 * wrapper's metrics. LoggingClientWrapper.fetchAccounts attaches it, passing the time read before
 * the load started.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import com.google.common.collect.ImmutableList;

final class ListLoadCallback implements FutureCallback {
    private final String loggingName;
    final boolean cacheHit;
    final long startTime;
    final LoggingClientWrapper owner;

    @Override
    public final void onFailure(Throwable th) {
        String simpleName = AccountMenuUtils.getExceptionName(th);
        // A failure logs a count of -1, so it cannot be confused with an empty list, which logs 0.
        this.owner.logger.logListResult(this.loggingName, simpleName, -1, this.owner.name, this.cacheHit);
        this.owner.logger.logListLatency(System.currentTimeMillis() - this.startTime, this.loggingName, simpleName, -1, this.owner.name, this.cacheHit);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The logged count is capped at 10: a list of 14 accounts is logged as 10, and a list of 3
        // as 3.
        int min = Math.min(((ImmutableList) obj).size(), 10);
        this.owner.logger.logListResult(this.loggingName, "OK", min, this.owner.name, this.cacheHit);
        this.owner.logger.logListLatency(System.currentTimeMillis() - this.startTime, this.loggingName, "OK", min, this.owner.name, this.cacheHit);
    }

    public ListLoadCallback(LoggingClientWrapper owner, boolean z, long j) {
        this.owner = owner;
        this.cacheHit = z;
        this.startTime = j;
        // The logged mode name is derived from the wrapper's source id.
        this.loggingName = HealthStatsUtil.toModeName(this.owner.sourceId);
    }
}
