/*
 * Chained setters each change one field and return the same builder, and build() then turns them
 * into a Policy. The public policy field is absent by default and becomes the built Policy's spec.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Builds a sync policy: whether it is on, how often it runs, the constraints it waits for and,
 * optionally, the policy spec it follows.
 */
public final class PolicyBuilder {
    public OptionalValue policy = OptionalValue.absent();
    private boolean enabled = true;
    /**
     * 0 until setPeriod is called.
     */
    private long periodMillis;
    private final List<Object> constraints = new ArrayList<>();

    public final PolicyBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final PolicyBuilder setPeriod(long duration, TimeUnit unit) {
        // For example, setPeriod(15, MINUTES) stores 900000. TimeUnit saturates a value that
        // overflows a long at Long.MAX_VALUE.
        this.periodMillis = unit.toMillis(duration);
        return this;
    }

    public final PolicyBuilder addConstraint(Object constraint) {
        // Constraints are kept in call order, and duplicates are not removed.
        constraints.add(constraint);
        return this;
    }

    public final Policy build() {
        // The copy keeps later addConstraint calls out of a Policy already built, so one builder
        // can build several policies.
        return new Policy(enabled, periodMillis, Collections.unmodifiableList(new ArrayList<>(constraints)), policy);
    }

    /** A built policy. */
    public static final class Policy {
        public final boolean enabled;
        public final long periodMillis;
        public final List<Object> constraints;
        public final OptionalValue spec;

        Policy(boolean enabled, long periodMillis, List<Object> constraints, OptionalValue spec) {
            this.enabled = enabled;
            this.periodMillis = periodMillis;
            this.constraints = constraints;
            this.spec = spec;
        }
    }
}
