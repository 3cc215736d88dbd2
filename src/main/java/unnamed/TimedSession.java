package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * A session that ends after a period without use: touch() marks use, isExpired() says whether
 * timeoutMillis have passed since the last use.
 */
public final class TimedSession {
    public final Context context;
    public final long timeoutMillis;
    private long lastUseMillis;

    public TimedSession(Context context, long timeoutMillis) {
        this.context = context;
        this.timeoutMillis = timeoutMillis;
        this.lastUseMillis = SystemClock.elapsedRealtime();
    }

    public synchronized void touch() {
        lastUseMillis = SystemClock.elapsedRealtime();
    }

    public synchronized boolean isExpired() {
        return SystemClock.elapsedRealtime() - lastUseMillis > timeoutMillis;
    }
}
