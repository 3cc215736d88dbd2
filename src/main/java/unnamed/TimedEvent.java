/*
 * Mutable record of one timed event: fixed identity (normalized name and category, enabled flag,
 * creation time) plus counters, timing, sink and payload fields that start at defaults, with rank
 * -1, version 1 and the rest zero or null.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedEvent {
    final String name;
    final String category;
    final boolean enabled;
    public final long createdAtMillis;
    public int rank = -1;
    public int resultCode;
    public String detail;
    public int limit;
    public int flags;
    public int sampleCount;
    public int errorCount;
    public int priority;
    public long startCpuNanos;
    public long startElapsedNanos;
    int stateCode;
    String label;
    int version = 1;
    int retryCount;
    int phaseCode;
    int pendingCount;
    public EventSink sink;
    EventPayload payload;

    public TimedEvent(String name, String category, boolean enabled, long createdAtMillis) {
        this.name = StringChecks.normalize(name);
        this.category = StringChecks.normalize(category);
        this.enabled = enabled;
        this.createdAtMillis = createdAtMillis;
    }

    public static TimedEvent create(String str, ValueHolder valueHolder) {
        // createdAtMillis comes from SystemClock.elapsedRealtime, milliseconds since boot
        // including sleep, not wall-clock time; events made here are always enabled.
        return new TimedEvent(str, ValueHolder.nameOf(valueHolder), true, SystemClock.elapsedRealtime());
    }
}
