package unnamed;

import java.text.ParsePosition;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;

/** Reads the fields of one date pattern from text into a DateTimeParserBucket. */
public final class DateParser implements InternalParser {
    private final java.time.format.DateTimeFormatter format;

    DateParser(java.time.format.DateTimeFormatter format) {
        this.format = format;
    }

    /**
     * Reads the pattern from text starting at position. Returns the index after the last character
     * read, or the complement (~) of the index where the text stopped matching.
     */
    @Override
    public int parseInto(DateTimeParserBucket bucket, CharSequence text, int position) {
        ParsePosition parsePosition = new ParsePosition(position);
        TemporalAccessor unresolved = format.parseUnresolved(text, parsePosition);
        if (unresolved == null || parsePosition.getErrorIndex() >= 0) {
            return ~Math.max(parsePosition.getErrorIndex(), position);
        }
        int end = parsePosition.getIndex();
        TemporalAccessor fields;
        try {
            fields = format.parse(text.subSequence(position, end));
        } catch (DateTimeParseException e) {
            // The text has the pattern's shape but names no real date, like February 30.
            return ~position;
        }
        if (unresolved.isSupported(ChronoField.DAY_OF_MONTH) && fields.isSupported(ChronoField.DAY_OF_MONTH)
                && unresolved.getLong(ChronoField.DAY_OF_MONTH) != fields.getLong(ChronoField.DAY_OF_MONTH)) {
            // The day was moved to the month's last day, so the text names no real date.
            return ~position;
        }
        bucket.fields = fields;
        if (fields.isSupported(ChronoField.OFFSET_SECONDS)) {
            bucket.offset = fields.get(ChronoField.OFFSET_SECONDS) * 1000;
        } else {
            ZoneId zoneId = fields.query(TemporalQueries.zoneId());
            if (zoneId != null && !(zoneId instanceof ZoneOffset)) {
                bucket.zone = DateTimeZone.forId(zoneId);
                bucket.b = bucket.zone;
            }
        }
        return end;
    }
}
