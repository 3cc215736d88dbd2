package unnamed;

import android.os.SystemClock;
import android.util.Log;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One log statement of a Logger5: its site, cause and rate limit, then the message that writes it.
 * The site setters have several names (i, at, withLogSite...), as do the writers (q, log, r...):
 * each is the same call under the name its callers use.
 */
public final class LogBuilder {
  /** When each rate-limited site last wrote, in elapsed-realtime milliseconds. */
  private static final Map<String, Long> lastWritten = new HashMap<>();

  private final String tag;
  private final int priority;
  private String site = "";
  private Throwable cause;
  private long everyMillis;

  LogBuilder(String tag, int priority) {
    this.tag = tag;
    this.priority = priority;
  }

  /** The class, method, line and file that log. */
  public final LogBuilder i(String className, String method, int line, String file) {
    this.site = String.format(Locale.US, "%s.%s(%s:%d) ", className.substring(className.lastIndexOf('/') + 1), method, file, line);
    return this;
  }

  public final LogBuilder at(String className, String method, int line, String file) {
    return i(className, method, line, file);
  }

  public final LogBuilder atSite(String className, String method, int line, String file) {
    return i(className, method, line, file);
  }

  public final LogBuilder withCallSite(String className, String method, int line, String file) {
    return i(className, method, line, file);
  }

  public final LogBuilder withInjectedLogSite(String className, String method, int line, String file) {
    return i(className, method, line, file);
  }

  public final LogBuilder withLogSite(String className, String method, int line, String file) {
    return i(className, method, line, file);
  }

  public final LogBuilder withSite(String className, String method, int line, String file) {
    return i(className, method, line, file);
  }

  public final LogBuilder withSource(String className, String method, int line, String file) {
    return i(className, method, line, file);
  }

  public final LogBuilder withSourceLocation(String className, String method, int line, String file) {
    return i(className, method, line, file);
  }

  /** The throwable written after the message. */
  public final LogBuilder g(Throwable cause) {
    this.cause = cause;
    return this;
  }

  public final LogBuilder withCause(Throwable cause) {
    return g(cause);
  }

  /**
   * Writes the current stack after the message; the argument only says how much of it is wanted,
   * and the whole stack is written.
   */
  public final LogBuilder withStack(Object stackSize) {
    if (this.cause == null) {
      this.cause = new Throwable("stack trace");
    }
    return this;
  }

  /** Writes from this statement's site at most once per unit of time. */
  public final LogBuilder every(TimeUnit unit) {
    this.everyMillis = unit.toMillis(1);
    return this;
  }

  /** Writes the message. */
  public final void q(String message) {
    if (this.everyMillis > 0) {
      long now = SystemClock.elapsedRealtime();
      synchronized (lastWritten) {
        String key = this.tag + ' ' + this.site;
        Long last = lastWritten.get(key);
        if (last != null && now - last < this.everyMillis) {
          return;
        }
        lastWritten.put(key, now);
      }
    }
    String text = this.site + message;
    if (this.cause != null) {
      text += '\n' + Log.getStackTraceString(this.cause);
    }
    Log.println(this.priority, this.tag, text);
  }

  /** Writes the message formatted with its arguments, printf style. */
  private void format(String format, Object... args) {
    String message;
    try {
      message = String.format(Locale.US, format, args);
    } catch (IllegalFormatException e) {
      message = format + ' ' + Arrays.toString(args);
    }
    q(message);
  }

  /** Writes the message formatted with one argument. */
  public final void t(String format, Object arg) {
    format(format, arg);
  }

  /** Writes the message formatted with two arguments. */
  public final void u(String format, Object arg1, Object arg2) {
    format(format, arg1, arg2);
  }

  /** Writes the message formatted with two arguments. */
  public final void v(String format, Object arg1, Object arg2) {
    format(format, arg1, arg2);
  }

  /** Writes the message formatted with one argument. */
  public final void r(String format, Object arg) {
    format(format, arg);
  }

  /** Writes the message formatted with one argument. */
  public final void s(String format, Object arg) {
    format(format, arg);
  }

  /** Writes the message formatted with two arguments. */
  public final void w(String format, Object arg1, Object arg2) {
    format(format, arg1, arg2);
  }

  /** Writes the message formatted with three arguments. */
  public final void y(String format, Object arg1, Object arg2, Object arg3) {
    format(format, arg1, arg2, arg3);
  }

  /** Writes the message formatted with its arguments. */
  public final void z(String format, Object... args) {
    format(format, args);
  }

  /** Writes the values alone, the statement having no message of its own. */
  public final void F(Object... values) {
    q(Arrays.toString(values));
  }

  /** Writes the statement with its cause and no message. */
  public final void log() {
    q("");
  }

  /** Writes the message as it is. */
  public final void log(String message) {
    q(message);
  }

  /** Writes the message formatted with its arguments. */
  public final void log(String format, Object... args) {
    format(format, args);
  }

  public final void logMessage(String message) {
    q(message);
  }

  public final void logf(String format, Object... args) {
    format(format, args);
  }

  public final void logFormat(String format, Object... args) {
    format(format, args);
  }

  public final void logFormatted(String format, Object... args) {
    format(format, args);
  }
}
