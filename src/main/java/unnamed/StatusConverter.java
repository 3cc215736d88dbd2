package unnamed;

import android.os.health.HealthStats;

import java.util.Map;

/** Turns the per-process sub-snapshots of a HealthStats reading into the number of processes. */
public enum StatusConverter {
    INSTANCE;

    public int convert(Map<String, HealthStats> processes) {
        return processes.size();
    }
}
