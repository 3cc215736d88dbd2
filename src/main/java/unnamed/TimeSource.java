package unnamed;

import android.os.Process;
import android.os.SystemClock;

/**
 * The clock of the app: time since boot in milliseconds, which keeps counting in deep sleep.
 * startTime gives, in the same time base, when this process started.
 */
public class TimeSource {

    /** Milliseconds since boot. */
    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    /** When this process started, in the time base of now(); never later than now. */
    public static long startTime(long now) {
        return Math.min(Process.getStartElapsedRealtime(), now);
    }

    /** Milliseconds since boot, as now() gives. */
    public long elapsedRealtime() {
        return now();
    }

    /** When refresh() last ran, in the time base of now(); 0 until it runs. */
    private volatile long lastRefresh;

    /** Marks the stored data as changed now (the document store calls it after a stack is deleted). */
    public void refresh() {
        lastRefresh = now();
    }

    /** When refresh() last ran, in the time base of now(); 0 if it never ran. */
    public long lastRefresh() {
        return lastRefresh;
    }

    /** Wall-clock milliseconds since the epoch. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
