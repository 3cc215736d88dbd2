package unnamed;

import android.os.SystemClock;

/**
 * Limits flag lookups: limitProvider gives the most lookups allowed (0 none, Integer.MAX_VALUE no
 * limit); count and lastTimestamp, read under lock, say how many were made and when the last one
 * was (elapsed realtime).
 */
public final class RateLimiter {
    public final DelegateProvider limitProvider;
    public final Clock clock;
    public final Object lock = new Object();
    public int count;
    public long lastTimestamp;

    public RateLimiter(DelegateProvider limitProvider, Clock clock) {
        this.limitProvider = limitProvider;
        this.clock = clock;
    }

    /** Counts one lookup made now. */
    public void recordLookup() {
        synchronized (lock) {
            count++;
            lastTimestamp = SystemClock.elapsedRealtime();
        }
    }
}
