package unnamed;

/** How a periodic work request repeats: every repeat interval, run within the last flex of it. */
public final class Schedule {
    public final Interval repeat;
    public final Interval flex;

    private Schedule(Interval repeat, Interval flex) {
        this.repeat = repeat;
        this.flex = flex;
    }

    public static Schedule of(Interval repeat, Interval flex) {
        if (flex.toMillis() > repeat.toMillis()) {
            throw new IllegalArgumentException("Flex " + flex + " is longer than the interval " + repeat);
        }
        return new Schedule(repeat, flex);
    }

    @Override
    public String toString() {
        return "Schedule{repeat=" + repeat + ", flex=" + flex + "}";
    }
}
