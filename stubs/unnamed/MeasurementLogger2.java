// Stand-in for the Play services measurement client's log, written through android.util.Log under the tag "FA".
package unnamed;

import android.util.Log;

/** The measurement log: one channel per level, each writing through android.util.Log. */
public final class MeasurementLogger2 {
  private static final String TAG = "FA";

  /** One level of the log. */
  public static final class Channel {
    private final int priority;

    Channel(int priority) {
      this.priority = priority;
    }

    public final void log(String message) {
      if (Log.isLoggable(TAG, this.priority)) {
        Log.println(this.priority, TAG, message);
      }
    }

    public final void log(String message, Object value) {
      log(message + ": " + value);
    }

    public final void log(String message, Object value, Object value2) {
      log(message + ": " + value + ", " + value2);
    }

    public final void log(String message, Object value, Object value2, Object value3) {
      log(message + ": " + value + ", " + value2 + ", " + value3);
    }

    public final void logWithValue(String message, Object value) {
      log(message, value);
    }
  }

  public final Channel error = new Channel(Log.ERROR);
  /** Errors seen by the measurement service, and sampled errors: logged as errors here. */
  public final Channel errorService = new Channel(Log.ERROR);
  public final Channel errorMonitor = new Channel(Log.ERROR);
  public final Channel warning = new Channel(Log.WARN);
  public final Channel warn = warning;
  public final Channel warnService = new Channel(Log.WARN);
  public final Channel warnMonitor = new Channel(Log.WARN);
  public final Channel info = new Channel(Log.INFO);
  public final Channel debug = new Channel(Log.DEBUG);
  public final Channel verbose = new Channel(Log.VERBOSE);

  public final boolean isLoggable(int priority) {
    return Log.isLoggable(TAG, priority);
  }
}
