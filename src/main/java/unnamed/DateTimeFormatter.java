package unnamed;

import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;

/**
 * Parses and prints dates with a pattern ("yyyy-MM-dd HH:mm:ss", "MMM d, yyyy"). Text is read
 * and written in the device's locale, month and day names ignoring case when parsed. Without a
 * calendar of its own a date is parsed in the device's zone and printed in the zone of its value.
 */
public final class DateTimeFormatter {
    private final String pattern;
    private final java.time.format.DateTimeFormatter format;
    private final Chronology chronology;
    /** The zone parsed dates are moved to; null keeps the zone they were parsed in. */
    public final Object d;

    DateTimeFormatter(String pattern, Chronology chronology, DateTimeZone zone) {
        this.pattern = pattern;
        this.format = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern)
                .toFormatter(Locale.getDefault());
        this.chronology = chronology;
        this.d = zone;
    }

    public DateParser getParser() {
        return new DateParser(format);
    }

    public DateParser g() {
        return getParser();
    }

    /** The calendar set on this formatter; null when none is. */
    public Chronology getChronology() {
        return chronology;
    }

    public DateTimeFormatter withChronology(Chronology chronology) {
        return new DateTimeFormatter(pattern, chronology, (DateTimeZone) d);
    }

    public DateTimeFormatter withZone(DateTimeZone zone) {
        return new DateTimeFormatter(pattern, chronology, zone);
    }

    /**
     * The calendar a parse uses: the given one, else this formatter's, else ISO in the device's
     * zone; moved to this formatter's zone when it has one.
     */
    public Chronology d(Chronology preferred) {
        Chronology selected = DateTimeUtils.getChronology(preferred != null ? preferred : chronology);
        return d != null ? selected.withZone((DateTimeZone) d) : selected;
    }

    /** The text of the date: in this formatter's zone when it has one, else in the date's own. */
    public String format(BaseDateTime dateTime) {
        Chronology calendar = chronology != null ? chronology : dateTime.b;
        if (d != null) {
            calendar = calendar.withZone((DateTimeZone) d);
        }
        return format.format(calendar.toDateTime(dateTime.a));
    }

    public String print(BaseDateTime dateTime) {
        return format(dateTime);
    }

    /** The instant of text; throws IllegalArgumentException unless all of it matches. */
    public long parseMillis(String text) {
        Chronology calendar = d(null);
        DateTimeParserBucket bucket = new DateTimeParserBucket(calendar);
        int position = getParser().parseInto(bucket, text, 0);
        if (position >= 0) {
            if (position >= text.length()) {
                return bucket.computeMillis(text);
            }
        } else {
            position = ~position;
        }
        throw new IllegalArgumentException(FormatUtils.createErrorMessage(text, position));
    }

    @Override
    public String toString() {
        return pattern;
    }
}
