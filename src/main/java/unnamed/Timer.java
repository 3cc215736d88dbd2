package unnamed;

import android.os.SystemClock;

/** A latency metric: start() marks the start, stop() gives and keeps the time since (millis). */
public final class Timer {
    private long startMillis = -1L;
    private long elapsedMillis = -1L;

    public synchronized void start() {
        startMillis = SystemClock.elapsedRealtime();
        elapsedMillis = -1L;
    }

    /** The time since start(); -1 when it was never started. */
    public synchronized long stop() {
        if (startMillis >= 0L) {
            elapsedMillis = SystemClock.elapsedRealtime() - startMillis;
        }
        return elapsedMillis;
    }

    public synchronized long elapsedMillis() {
        return elapsedMillis;
    }
}
