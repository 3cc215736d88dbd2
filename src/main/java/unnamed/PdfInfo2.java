/*
 * Writes a PDF document-information dictionary holding the stored producer and one current local
 * timestamp, used as both modification and creation date. The time is read once from Calendar and
 * formatted as D:YYYYMMDDHHmmSS plus a time-zone suffix.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * Records the producer and the current time as modification and creation date, in PDF-specific
 * format.
 */
public final class PdfInfo2 extends PdfIndirectObject2 {

    private final String producer;  // The application that is requesting creation of the PDF.

    public PdfInfo2(String producer) {
        this.producer = producer;
    }

    @Override
    protected final void writeBody(OutputStream out) throws IOException {
        // Uses the default time zone, so the date reflects the device's local time.
        Calendar calendar = Calendar.getInstance();

        // Get the date formatted as a PDF date string.
        StringBuilder date = new StringBuilder(
                String.format(Locale.US, "D:%4d%02d%02d%02d%02d%02d",
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DATE),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        calendar.get(Calendar.SECOND)));
        // Zone plus daylight offset in whole hours, truncated toward zero; +5:30 is 19800000 ms,
        // giving 5.
        int zoneOffset = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET))
                / (60 * 60 * 1000);
        // Any offset under one hour in magnitude, such as +0:30, also truncates to 0 here and gets
        // Z with no minutes.
        if (zoneOffset == 0) {
            date.append('Z');
        } else if (zoneOffset < 0) {
            date.append('-');
            // Made positive so the hour digits print without a sign; the minutes below use the
            // absolute value too.
            zoneOffset = -zoneOffset;
        } else {
            date.append('+');
        }
        if (zoneOffset != 0) {
            int zoneOffsetMinutes = Math.abs(
                    (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET))
                            / (60 * 1000));
            // Minutes left after whole hours: for +5:30, 330 - 5 * 60 = 30, giving 05'30'.
            date.append(String.format(Locale.US, "%02d'%02d'", zoneOffset,
                    zoneOffsetMinutes - zoneOffset * 60));
        }

        // Write the body.
        String calendarStr = date.toString();
        String body = String.format(Locale.US,
                "<</Producer(%s)/ModDate(%s)/CreationDate(%s)>>\n", producer, calendarStr, calendarStr);
        out.write(PdfObject2.toBytes(body));
    }
}
