package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** One calendar month in UTC, as the date picker pages through them. */
public final class Month implements Comparable<Month> {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public final int year;
    /** Calendar.JANUARY (0) to Calendar.DECEMBER (11). */
    public final int month;
    /** The first instant of the month, in milliseconds since the epoch. */
    public final long timeInMillis;

    /** The month again, under the name the year grid reads it by. */
    public final int subValue;

    private Month(int year, int month) {
        this.year = year;
        this.month = month;
        this.subValue = month;
        Calendar calendar = Calendar.getInstance(UTC);
        calendar.clear();
        calendar.set(year, month, 1);
        this.timeInMillis = calendar.getTimeInMillis();
    }

    /** The month that holds the given instant (UTC). */
    public static Month create(long timeInMillis) {
        Calendar calendar = Calendar.getInstance(UTC);
        calendar.setTimeInMillis(timeInMillis);
        return new Month(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    /** The given month (Calendar.JANUARY = 0) of the given year. */
    public static Month of(int year, int month) {
        return new Month(year, month);
    }

    @Override
    public int compareTo(Month other) {
        return Long.compare(timeInMillis, other.timeInMillis);
    }

    /** This month, in UTC. */
    public static Month current() {
        return create(System.currentTimeMillis());
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Month && ((Month) o).year == year && ((Month) o).month == month;
    }

    @Override
    public final int hashCode() {
        return year * 12 + month;
    }

    @Override
    public final String toString() {
        return year + "-" + (month + 1);
    }
}
