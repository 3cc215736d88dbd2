// Stand-in for OneGoogle's event logger (account-menu and account-chip events sent to Clearcut); here the events only go to the device log.
package unnamed;

import android.util.Log;

/** Logs OneGoogle account-menu events (a LogContext message, optionally for an account). */
public class OneGoogleEventLogger {
    private static final String TAG = "OneGoogleEvents";

    /** An event of the given kind (3 = a chip event) with its log context. */
    public void logWithCode(int code, Object account, Object logContext) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "event " + code + " account=" + account + " context=" + logContext);
        }
    }

    /** Marks view as the visual element veId, for the impressions the logger would send. */
    public void attach(Object view, int veId) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "visual element " + veId + " on " + view);
        }
    }

    /** An event with its log context. */
    public void log(Object account, Object logContext) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "event account=" + account + " context=" + logContext);
        }
    }
}
