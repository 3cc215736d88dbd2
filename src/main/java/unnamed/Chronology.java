package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

/**
 * The ISO calendar in one time zone: turns an instant (milliseconds since the epoch) into its
 * calendar fields and back.
 */
public final class Chronology {
    /** One calendar field of an instant. */
    public interface Field {
        int apply(long millis);
    }

    public final DateTimeZone zone;

    private Chronology(DateTimeZone zone) {
        this.zone = zone == null ? DateTimeZone.DEFAULT : zone;
    }

    /** The ISO calendar in the device's zone. */
    public static Chronology getInstance() {
        return new Chronology(DateTimeZone.DEFAULT);
    }

    public static Chronology getInstance(DateTimeZone zone) {
        return new Chronology(zone);
    }

    public Chronology withZone(DateTimeZone zone) {
        return zone == null || zone.equals(this.zone) ? this : new Chronology(zone);
    }

    public DateTimeZone getZone() {
        return zone;
    }

    /** The instant's date and time in this calendar's zone. */
    public ZonedDateTime toDateTime(long millis) {
        return Instant.ofEpochMilli(millis).atZone(zone.toZoneId());
    }

    /** The instant of the given date and time in this calendar's zone. */
    public long getDateTimeMillis(int year, int month, int day, int hour, int minute, int second) {
        return LocalDateTime.of(year, month, day, hour, minute, second).atZone(zone.toZoneId()).toInstant().toEpochMilli();
    }

    public Field getYears() {
        return millis -> toDateTime(millis).getYear();
    }

    public Field getMonths() {
        return millis -> toDateTime(millis).getMonthValue();
    }

    public Field getDays() {
        return millis -> toDateTime(millis).getDayOfMonth();
    }

    public Field getHours() {
        return millis -> toDateTime(millis).getHour();
    }

    public Field getMinutes() {
        return millis -> toDateTime(millis).getMinute();
    }

    public Field getSeconds() {
        return millis -> toDateTime(millis).getSecond();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Chronology && zone.equals(((Chronology) other).zone);
    }

    @Override
    public int hashCode() {
        return zone.hashCode();
    }
}
