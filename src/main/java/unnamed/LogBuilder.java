package unnamed;

import android.util.Log;
import java.util.Locale;

/** One log statement of a Logger5: its site and cause, then the message that writes it. */
public final class LogBuilder {
  private final String tag;
  private final int priority;
  private String site = "";
  private Throwable cause;

  LogBuilder(String tag, int priority) {
    this.tag = tag;
    this.priority = priority;
  }

  /** The class, method, line and file that log. */
  public final LogBuilder i(String className, String method, int line, String file) {
    this.site = String.format(Locale.US, "%s.%s(%s:%d) ", className.substring(className.lastIndexOf('/') + 1), method, file, line);
    return this;
  }

  /** The throwable written after the message. */
  public final LogBuilder g(Throwable cause) {
    this.cause = cause;
    return this;
  }

  /** Writes the message. */
  public final void q(String message) {
    String text = this.site + message;
    if (this.cause != null) {
      text += '\n' + Log.getStackTraceString(this.cause);
    }
    Log.println(this.priority, this.tag, text);
  }

  /** Writes the message formatted with one argument. */
  public final void t(String format, Object arg) {
    q(String.format(Locale.US, format, arg));
  }

  /** Writes the message formatted with two arguments. */
  public final void u(String format, Object arg1, Object arg2) {
    q(String.format(Locale.US, format, arg1, arg2));
  }

  /** Writes the message formatted with two arguments. */
  public final void v(String format, Object arg1, Object arg2) {
    q(String.format(Locale.US, format, arg1, arg2));
  }
}
