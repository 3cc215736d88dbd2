package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Builds a sync constraint on the charging state: the work runs only in condition, and at most
 * once per minimum interval.
 */
public final class ChargingPolicyBuilder {
    public SyncConstraint condition;
    private long minIntervalMillis;

    public final ChargingPolicyBuilder setMinInterval(long duration, TimeUnit unit) {
        this.minIntervalMillis = unit.toMillis(duration);
        return this;
    }

    public final Constraint build() {
        if (condition == null) {
            throw new IllegalStateException("Missing charge condition");
        }
        return new Constraint(condition, minIntervalMillis);
    }

    /** A built charging constraint. */
    public static final class Constraint {
        public final SyncConstraint condition;
        public final long minIntervalMillis;

        Constraint(SyncConstraint condition, long minIntervalMillis) {
            this.condition = condition;
            this.minIntervalMillis = minIntervalMillis;
        }
    }
}
