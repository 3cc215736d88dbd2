/*
 * Future callback that logs the outcome and latency of one per-owner image load to the owning
 * wrapper's metrics. Each entry is tagged with a mode name, a size label, the wrapper's name and
 * the boolean flag given at construction. LoggingClientWrapper.fetchForOwner creates it with a
 * start time and attaches it to the future it returns.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import android.graphics.Bitmap;

final class BitmapLoadCallback implements FutureCallback {
    private final String loggingName;
    private final String sizeLabel;
    final int sizeClass;
    final boolean cacheHit;
    final long startTime;
    final LoggingClientWrapper owner;

    @Override
    public final void onFailure(Throwable th) {
        // A failure is logged under the exception's name in place of a result code, in both the
        // result entry and the latency entry.
        String simpleName = AccountMenuUtils.getExceptionName(th);
        this.owner.logger.logBitmapResult(this.loggingName, this.sizeLabel, simpleName, this.owner.name, this.cacheHit);
        // Latency runs from the start time, which the wrapper reads before issuing the request, to
        // the moment this callback runs.
        this.owner.logger.logBitmapLatency(System.currentTimeMillis() - this.startTime, this.loggingName, this.sizeLabel, simpleName, this.owner.name, this.cacheHit);
    }

    @Override
    public final void onSuccess(Object obj) {
        String str;
        // A null bitmap still counts as a completed load, but it is logged as NULL rather than OK.
        if (((Bitmap) obj) != null) {
            str = "OK";
        } else {
            str = "NULL";
        }
        this.owner.logger.logBitmapResult(this.loggingName, this.sizeLabel, str, this.owner.name, this.cacheHit);
        this.owner.logger.logBitmapLatency(System.currentTimeMillis() - this.startTime, this.loggingName, this.sizeLabel, str, this.owner.name, this.cacheHit);
    }

    public BitmapLoadCallback(LoggingClientWrapper owner, int i, boolean z, long j, byte[] bArr) {
        String str;
        this.owner = owner;
        this.sizeClass = i;
        this.cacheHit = z;
        this.startTime = j;
        this.loggingName = HealthStatsUtil.toModeName(owner.sourceId);
        // Maps the requested pixel size to a label. For example, 48 gives SMALL. Any size other
        // than 32, 48, 64 or 120 is labelled with the literal string "null".
        switch (this.sizeClass) {
            case 32:
                str = "TINY";
                break;
            case 48:
                str = "SMALL";
                break;
            case 64:
                str = "MEDIUM";
                break;
            case 120:
                str = "LARGE";
                break;

            default:
                str = "null";
                break;
        }
        // A size of 0 makes the constructor throw NullPointerException, so callers must pass a
        // non-zero size.
        if (this.sizeClass == 0) {
            throw null;
        }
        this.sizeLabel = str;
    }
}
