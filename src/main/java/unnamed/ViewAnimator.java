package unnamed;

import android.os.SystemClock;

/**
 * The tracker ApplicationState keeps: when the app was last brought to the foreground
 * (elapsed realtime; -1 until it has been).
 */
public final class ViewAnimator {
    private volatile long lastForegroundMillis = -1L;

    public ViewAnimator(byte[] unused, byte[] unused2, char[] unused3) {
    }

    public void markForeground() {
        lastForegroundMillis = SystemClock.elapsedRealtime();
    }

    public long lastForegroundMillis() {
        return lastForegroundMillis;
    }
}
