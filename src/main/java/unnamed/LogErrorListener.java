/*
 * Logs each error at error level under tag "pck", with a fixed failed-to-open message and the
 * throwable's stack trace.
 */
package unnamed;

import android.util.Log;

public final class LogErrorListener implements ErrorListener {
    @Override
    public final void onError(Throwable th) {
        Log.e("pck", "Camera device failed to open.", th);
    }
}
