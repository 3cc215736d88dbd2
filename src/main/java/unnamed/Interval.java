package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * An amount of time in a unit: a work request's repeat interval, flex window or initial delay
 * (WorkRequestBuilder).
 */
public final class Interval {
    public final long amount;
    public final TimeUnit unit;

    private Interval(long amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public static Interval of(long amount, TimeUnit unit) {
        if (amount < 0) {
            throw new IllegalArgumentException("Interval must not be negative: " + amount);
        }
        return new Interval(amount, unit);
    }

    public long toMillis() {
        return unit.toMillis(amount);
    }

    @Override
    public String toString() {
        return amount + " " + unit;
    }
}
