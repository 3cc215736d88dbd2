package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Calendars of the date inputs: dates are whole days in UTC, as the date pickers keep them. */
public final class CalendarSource {
    private CalendarSource() {}

    /** Today, at the start of the day, in UTC. */
    public static Calendar today() {
        Calendar now = Calendar.getInstance();
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.clear();
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }
}
