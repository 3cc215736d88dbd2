package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * A calendar day without a time zone. localMillis is the day's start counted as if the local
 * time were UTC, and chronology does day arithmetic on such millis.
 */
public final class CalendarDate {
    private static final long DAY_MILLIS = 86400000L;

    public final long localMillis;
    public final Chronology chronology;

    /** Today, in the device's time zone. */
    public CalendarDate() {
        this(LocalDate.now());
    }

    public CalendarDate(int year, int month, int day) {
        this(LocalDate.of(year, month, day));
    }

    /** The day that holds localMillis. */
    public CalendarDate(long localMillis, Chronology chronology) {
        this.chronology = chronology;
        this.localMillis = chronology.dayOfMonth().roundFloor(localMillis);
    }

    private CalendarDate(LocalDate date) {
        this.chronology = Chronology.ISO;
        this.localMillis = date.toEpochDay() * DAY_MILLIS;
    }

    public final LocalDate toLocalDate() {
        return LocalDate.ofEpochDay(Math.floorDiv(localMillis, DAY_MILLIS));
    }

    /**
     * Formats with a date pattern such as "MMM dd, yyyy". "Y" is read as the year, as "y" is,
     * not as the week-based year.
     */
    public final String format(String pattern) {
        return toLocalDate().format(DateTimeFormatter.ofPattern(pattern.replace('Y', 'y'), Locale.getDefault()));
    }

    public final String toString(String pattern) {
        return format(pattern);
    }

    /** The ISO form, e.g. "2021-03-04". */
    @Override
    public final String toString() {
        return toLocalDate().toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CalendarDate
                && ((CalendarDate) other).localMillis == localMillis
                && ((CalendarDate) other).chronology == chronology;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(localMillis);
    }

    /** Day arithmetic on local millis, in the ISO calendar. */
    public static final class Chronology {
        public static final Chronology ISO = new Chronology();

        private Chronology() {}

        public final Days days() {
            return Days.INSTANCE;
        }

        public final DayOfMonth dayOfMonth() {
            return DayOfMonth.INSTANCE;
        }
    }

    /** Adds whole days. */
    public static final class Days {
        static final Days INSTANCE = new Days();

        public final long add(long localMillis, int days) {
            return localMillis + days * DAY_MILLIS;
        }
    }

    /** Rounds down to the start of the day. */
    public static final class DayOfMonth {
        static final DayOfMonth INSTANCE = new DayOfMonth();

        public final long roundFloor(long localMillis) {
            return Math.floorDiv(localMillis, DAY_MILLIS) * DAY_MILLIS;
        }
    }
}
