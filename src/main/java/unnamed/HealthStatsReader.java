package unnamed;

import android.os.health.HealthStats;
import android.os.health.TimerStat;

import java.util.Collections;
import java.util.Map;

/**
 * Keyed reads of a HealthStats snapshot that answer "nothing recorded" instead of throwing when a
 * key has no reading of the asked kind.
 */
public final class HealthStatsReader {
    private HealthStatsReader() {}

    /** The measurement under key, or 0 when there is none. */
    public static long readLong(HealthStats stats, int key) {
        return stats.hasMeasurement(key) ? stats.getMeasurement(key) : 0;
    }

    /**
     * How many things key recorded: the number of named timers under it, else its timer's count,
     * else its measurement; 0 when there is none.
     */
    public static int readInt(HealthStats stats, int key) {
        if (stats.hasTimers(key)) {
            return stats.getTimers(key).size();
        }
        if (stats.hasTimer(key)) {
            return stats.getTimerCount(key);
        }
        return stats.hasMeasurement(key) ? (int) stats.getMeasurement(key) : 0;
    }

    /** The timer under key as a Measure (count and total time), or null when there is none. */
    public static Measure readMeasure(HealthStats stats, int key) {
        if (!stats.hasTimer(key)) {
            return null;
        }
        TimerStat timer = stats.getTimer(key);
        ProtoBuilder builder = Measure.DEFAULT_INSTANCE.newBuilder();
        Measure measure = (Measure) builder.instance;
        measure.count = timer.getCount();
        measure.timeMs = timer.getTime();
        measure.bitField0 |= 3;
        return (Measure) builder.build();
    }

    /** The named sub-snapshots under key (e.g. per process or per package); empty when none. */
    public static Map<String, HealthStats> readValue(HealthStats stats, int key) {
        return stats.hasStats(key) ? stats.getStats(key) : Collections.<String, HealthStats>emptyMap();
    }
}
