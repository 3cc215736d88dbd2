/*
 * Writes the document information dictionary: the producer string and one timestamp, formatted as
 * a PDF date with its UTC offset, which fills both the modification date and the creation date.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;

/** Implements a PDF's metadata using the PDF dictionary format. */
final class PdfInfo extends PdfIndirectObject {
  private final long date;
  private final String producer;

  public PdfInfo(String producer, long date) {
    this.producer = producer;
    this.date = date;
  }

  @Override
  protected final void writeBody(OutputStream out) throws IOException {
    Locale LOCALE = Locale.ROOT;
    Calendar calendar = Calendar.getInstance();
    // Calendar.getInstance uses the default time zone, so the date digits and the offset below are
    // local time.
    calendar.setTimeInMillis(this.date);
    // PDF date format: D:YYYYMMDDHHmmSS followed by the UTC offset.
    String dateStr =
        String.format(
          LOCALE,
          "D:%4d%02d%02d%02d%02d%02d",
          calendar.get(Calendar.YEAR),
          calendar.get(Calendar.MONTH) + 1,
          calendar.get(Calendar.DATE),
          calendar.get(Calendar.HOUR_OF_DAY),
          calendar.get(Calendar.MINUTE),
          calendar.get(Calendar.SECOND));
    StringBuilder date = new StringBuilder(dateStr);
    // The total offset from UTC in milliseconds, including any daylight-saving shift.
    int offsetMs = calendar.get(Calendar.ZONE_OFFSET);
    offsetMs += calendar.get(Calendar.DST_OFFSET);

    // ZONE_OFFSET and DST_OFFSET measure in milliseconds
    int offsetHours = offsetMs / (1000 * 3600);
    if (offsetHours == 0) { // UTC
      date.append('Z');
    } else if (offsetHours < 0) {
      date.append('-');
      offsetHours = -offsetHours;
    } else {
      date.append('+');
    }
    if (offsetHours == 0) {
      // If the offset is 0 we've already written UTC, and are done.
    } else {
      final int offsetMinutes = Math.abs(offsetMs / (1000 * 60));
      // For +5:30, offsetMs 19800000 gives offsetHours 5 and offsetMinutes 330, so 330 - 300 = 30
      // and "05'30'" follows the '+'. For -5:00, the '-' is written, the hours are negated to 5,
      // and "05'00'" follows.
      date.append(String.format(Locale.US, "%02d'%02d'", offsetHours, offsetMinutes - offsetHours * 60));
    }
    String d = date.toString();
    // The same date string goes into both ModDate and CreationDate.
    String format = "<</Producer(%s)/ModDate(%s)/CreationDate(%s)>>\n";
    Locale US = Locale.US;
    Object args[] = new Object[3];
    args[0] = this.producer;
    args[1] = d;
    args[2] = d;
    byte[] bArray = PdfObject.toBytes(String.format(US, format, args));
    out.write(bArray);
    int length = bArray.length;

  }
}
