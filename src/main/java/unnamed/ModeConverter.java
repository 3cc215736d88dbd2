package unnamed;

import android.os.health.HealthStats;

import java.util.Map;

/** Turns the per-package sub-snapshots of a HealthStats reading into the number of packages. */
public enum ModeConverter {
    INSTANCE;

    public int convert(Map<String, HealthStats> packages) {
        return packages.size();
    }
}
