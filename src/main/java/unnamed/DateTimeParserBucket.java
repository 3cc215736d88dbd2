package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;

/**
 * What a DateParser read: the date and time fields, and the zone or offset the text named (b and
 * zone are the same zone; null when none was named). computeMillis gives the instant.
 */
public final class DateTimeParserBucket {
    private final Chronology chronology;
    TemporalAccessor fields;
    public DateTimeZone b;
    public DateTimeZone zone;
    /** The offset from UTC the text named, in milliseconds; null when none. */
    public Integer offset;

    public DateTimeParserBucket(Chronology chronology) {
        this.chronology = DateTimeUtils.getChronology(chronology);
    }

    /**
     * The instant of the parsed fields: in the offset or zone the text named, else in the
     * calendar's zone. A missing date is 1970-01-01 and a missing time midnight.
     */
    public long computeMillis(String text) {
        if (fields == null) {
            throw new IllegalArgumentException(FormatUtils.createErrorMessage(text, 0));
        }
        LocalDate date = fields.query(TemporalQueries.localDate());
        LocalTime time = fields.query(TemporalQueries.localTime());
        LocalDateTime dateTime = LocalDateTime.of(date != null ? date : LocalDate.of(1970, 1, 1),
                time != null ? time : LocalTime.MIDNIGHT);
        DateTimeZone in;
        if (offset != null) {
            in = DateTimeZone.forOffset(offset);
        } else if (zone != null) {
            in = zone;
        } else {
            in = chronology.zone;
        }
        return dateTime.atZone(in.toZoneId()).toInstant().toEpochMilli();
    }

    public long g(String text) {
        return computeMillis(text);
    }
}
