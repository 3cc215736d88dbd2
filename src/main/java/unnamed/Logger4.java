/*
 * Writes the scanner's log lines through android.util.Log. Each instance fixes a tag and an
 * optional prefix at construction, and every level method builds its text with the private format
 * helper before writing at that level. The Throwable overloads hand the cause to Log so its stack
 * trace is written too.
 */
package unnamed;

import android.util.Log;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The scanner's logger: printf-style messages written through android.util.Log under one tag,
 * each after an optional prefix naming the part of the scanner that logs.
 */
public final class Logger4 {
  private static final String DEFAULT_TAG = "DocScanner";

  private final String tag;
  private final String prefix;

  public Logger4() {
    this(DEFAULT_TAG, null);
  }

  public Logger4(String tag, String prefix) {
    String name = tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    // Tags longer than 23 characters are cut, so a 30-character tag keeps only its first 23.
    this.tag = name.length() > 23 ? name.substring(0, 23) : name;
    // A prefix "Crop" makes every line start with "Crop: ", while a null or empty prefix adds
    // nothing.
    this.prefix = prefix == null || prefix.isEmpty() ? "" : prefix + ": ";
  }

  private String format(String format, Object... args) {
    String message;
    // With no arguments the text is never parsed as a pattern, so a literal "%" in it is written
    // as is.
    if (args == null || args.length == 0) {
      message = format;
    } else {
      try {
        message = String.format(Locale.US, format, args);
      } catch (IllegalFormatException e) {
        // A pattern that does not match its arguments is written raw, followed by the argument
        // list, instead of throwing.
        message = format + ' ' + Arrays.toString(args);
      }
    }
    return this.prefix + message;
  }

  public final void verbose(String format, Object... args) {
    Log.v(this.tag, format(format, args));
  }

  public final void debug(String format, Object... args) {
    Log.d(this.tag, format(format, args));
  }

  public final void info(String format, Object... args) {
    Log.i(this.tag, format(format, args));
  }

  public final void warn(String format, Object... args) {
    Log.w(this.tag, format(format, args));
  }

  public final void warn(String message, Throwable cause) {
    // The message here is never formatted, only prefixed.
    Log.w(this.tag, this.prefix + message, cause);
  }

  public final void warning(String format, Object... args) {
    warn(format, args);
  }

  public final void error(String format, Object... args) {
    Log.e(this.tag, format(format, args));
  }

  public final void error(Throwable cause, String format, Object... args) {
    Log.e(this.tag, format(format, args), cause);
  }
}
