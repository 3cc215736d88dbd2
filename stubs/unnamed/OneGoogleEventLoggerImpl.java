// Stand-in for the OneGoogle account menu's event logger (its Clearcut logging cannot be had in this build).
package unnamed;

import android.util.Log;

/**
 * Logs the account menu's interactions (which account, in what context). Without the logging
 * service behind it, the events only go to the Android log.
 */
public final class OneGoogleEventLoggerImpl {
  private static final String TAG = "OneGoogleEventLogger";

  public void log(Object account, LogContext context) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Account menu event " + context + (account != null ? " for an account" : ""));
    }
  }
}
