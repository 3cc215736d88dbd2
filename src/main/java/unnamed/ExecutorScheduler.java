/*
 * Logs account-owner load metrics on a background executor. Each log method builds one text line
 * on the caller's thread and passes it to record. record queues a task on the executor, and that
 * task writes the line at debug level under TAG. The executor therefore sets which thread does the
 * logging, while the caller pays only for building the string.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Records the OneGoogle owner-load metrics off the caller's thread: each count or latency is
 * written to the log (tag "OneGoogleMetrics") on the scheduled executor.
 */
public final class ExecutorScheduler implements Metrics {
    private static final String TAG = "OneGoogleMetrics";

    public final Context context;
    public final ScheduledExecutorService executor;

    public ExecutorScheduler(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    /**
     * The isLoggable check runs inside the task, so a task is queued even when debug logging is
     * off for TAG; in that case it writes nothing.
     */
    private void record(String line) {
        executor.execute(() -> {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, line);
            }
        });
    }

    @Override
    public void logListResult(String implementation, String result, int ownerCount, String appPackage, boolean cached) {
        record("list " + implementation + " " + result + " owners=" + ownerCount + " app=" + appPackage + " cached=" + cached);
    }

    @Override
    public void logListLatency(long millis, String implementation, String result, int ownerCount, String appPackage, boolean cached) {
        // For example, logListLatency(120, "impl", "ok", 2, "pkg", true) logs "list latency 120ms
        // impl ok owners=2 app=pkg cached=true".
        record("list latency " + millis + "ms " + implementation + " " + result + " owners=" + ownerCount + " app=" + appPackage + " cached=" + cached);
    }

    @Override
    public void logBitmapResult(String implementation, String avatarSize, String result, String appPackage, boolean cached) {
        record("avatar " + implementation + " size=" + avatarSize + " " + result + " app=" + appPackage + " cached=" + cached);
    }

    @Override
    public void logBitmapLatency(long millis, String implementation, String avatarSize, String result, String appPackage, boolean cached) {
        record("avatar latency " + millis + "ms " + implementation + " size=" + avatarSize + " " + result + " app=" + appPackage + " cached=" + cached);
    }
}
