// Stands in for Play services' repairable-availability error: Play services needs an update or to be enabled.
package unnamed;

import android.content.Intent;

/** Play services must be repaired first (errorCode says why); resolution leads the user to the fix. */
public final class RetryableException extends Exception {
    public final int errorCode;
    public final Intent resolution;

    public RetryableException(int errorCode, Intent resolution) {
        super("Google Play services needs repair, error " + errorCode);
        this.errorCode = errorCode;
        this.resolution = resolution;
    }
}
