/*
 * Converts a DateInstant to the BodyMessage proto with fields from years to seconds, and converts
 * BodyMessage back to CalendarDate or DateInstant; also holds a reflective addSuppressed. toProto
 * reads each field by applying the instant's converters to its value. The reverse conversions
 * replace a zero month or day with 1 before construction.
 */
package unnamed;

public final class ProtoConverters {
    public ProtoConverters() {
    }

    public static BodyMessage toProto(DateInstant size) {
        ProtoBuilder createBuilder = BodyMessage.DEFAULT_INSTANCE.newBuilder();
        // Each component is taken by applying the matching converter function to size.value.
        int year = size.converters.getYears().apply(size.value);
        // Before each field write, a builder already marked built is copied via copyOnWrite and
        // unmarked. On a fresh builder the check is false and the write goes straight to the
        // instance. The same check repeats for every field below.
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ((BodyMessage) createBuilder.instance).years = year;
        int month = size.converters.getMonths().apply(size.value);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ((BodyMessage) createBuilder.instance).months = month;
        int day = size.converters.getDays().apply(size.value);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ((BodyMessage) createBuilder.instance).days = day;
        int hour = size.converters.getHours().apply(size.value);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ((BodyMessage) createBuilder.instance).hours = hour;
        int minute = size.converters.getMinutes().apply(size.value);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ((BodyMessage) createBuilder.instance).minutes = minute;
        int second = size.converters.getSeconds().apply(size.value);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ((BodyMessage) createBuilder.instance).seconds = second;
        return (BodyMessage) createBuilder.build();
    }

    public static CalendarDate toSize(BodyMessage request) {
        int i = request.months;
        // An unset (zero) month or day becomes 1; for example, years 5, months 0, days 0 gives
        // CalendarDate(5, 1, 1). Other values, including out-of-range ones, pass through
        // unchanged.
        if (i == 0) {
            i = 1;
        }
        int i2 = request.days;
        if (i2 == 0) {
            i2 = 1;
        }
        return new CalendarDate(request.years, i, i2);
    }

    public static DateInstant toRequest(BodyMessage request) {
        int i = request.months;
        if (i == 0) {
            i = 1;
        }
        int i2 = request.days;
        if (i2 == 0) {
            i2 = 1;
        }
        // Time fields are copied without the zero replacement, and the zone is always
        // DateTimeZone.DEFAULT.
        return new DateInstant(request.years, i, i2, request.hours, request.minutes, request.seconds, DateTimeZone.DEFAULT);
    }

    public static void addSuppressed(Throwable e, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, suppressed);
        } catch (Exception ignored) {
        }
    }
}
