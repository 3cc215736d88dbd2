package unnamed;

/**
 * A date and time: an instant read in a calendar (ISO in a time zone). value and converters are
 * the instant and calendar again, under the names ProtoConverters reads.
 */
public final class DateInstant extends BaseDateTime {
    public final long value;
    public final Chronology converters;

    public DateInstant(long millis, Chronology chronology) {
        super(millis, chronology);
        this.value = this.a;
        this.converters = this.b;
    }

    public DateInstant(long millis, DateTimeZone zone) {
        this(millis, Chronology.getInstance(zone));
    }

    /** Now, in zone. */
    public DateInstant(DateTimeZone zone) {
        this(DateTimeUtils.currentTimeMillis(), zone);
    }

    /** The given date and time in zone; month and day start at 1. */
    public DateInstant(int year, int month, int day, int hour, int minute, int second, DateTimeZone zone) {
        this(Chronology.getInstance(zone).getDateTimeMillis(year, month, day, hour, minute, second), zone);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateInstant && value == ((DateInstant) other).value
                && converters.equals(((DateInstant) other).converters);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value) * 31 + converters.hashCode();
    }

    @Override
    public String toString() {
        return converters.toDateTime(value).toString();
    }
}
