package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Builds when a synclet runs: every period, under the constraints added (each as built by a
 * constraint builder). setPeriod and setInterval are the same setting.
 */
public final class ScheduleBuilder {
    /** A synclet's schedule: its period and the constraints it runs under. */
    public static final class SyncSchedule {
        public final long periodMillis;
        public final List<Object> constraints;

        SyncSchedule(long periodMillis, List<Object> constraints) {
            this.periodMillis = periodMillis;
            this.constraints = constraints;
        }

        @Override
        public String toString() {
            return "SyncSchedule{periodMillis=" + periodMillis + ", constraints=" + constraints + "}";
        }
    }

    private long periodMillis = -1;
    private final List<Object> constraints = new ArrayList<>();

    public ScheduleBuilder setPeriod(long amount, TimeUnit unit) {
        this.periodMillis = unit.toMillis(amount);
        return this;
    }

    public ScheduleBuilder setInterval(long amount, TimeUnit unit) {
        return setPeriod(amount, unit);
    }

    public ScheduleBuilder setConstraints(Object constraint) {
        constraints.add(constraint);
        return this;
    }

    public SyncSchedule build() {
        if (periodMillis <= 0) {
            throw new IllegalStateException("A synclet schedule needs a positive period");
        }
        return new SyncSchedule(periodMillis, Collections.unmodifiableList(new ArrayList<>(constraints)));
    }
}
