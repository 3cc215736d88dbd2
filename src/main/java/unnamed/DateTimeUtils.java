package unnamed;

/** Clock and calendar defaults of the date classes. */
public final class DateTimeUtils {
    private DateTimeUtils() {}

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long a() {
        return currentTimeMillis();
    }

    /** The given calendar, or ISO in the device's zone when it is null. */
    public static Chronology getChronology(Chronology chronology) {
        return chronology == null ? Chronology.getInstance() : chronology;
    }
}
