package unnamed;

import android.os.SystemClock;

/**
 * The timing record of one server call, kept in the call's context (RoutingInterceptor mode 1)
 * and by the returned TimedCall: the event, and when the call ended.
 */
public final class TimingContext {
    public final TimedEvent event;
    private long endMillis = -1L;

    public TimingContext(TimedEvent event) {
        this.event = event;
    }

    /** Marks the call as ended now; the first call counts. */
    public synchronized void finish() {
        if (endMillis < 0L) {
            endMillis = SystemClock.elapsedRealtime();
        }
    }

    /** How long the call took, or -1 while it runs. */
    public synchronized long durationMillis() {
        return endMillis < 0L ? -1L : endMillis - event.createdAtMillis;
    }
}
