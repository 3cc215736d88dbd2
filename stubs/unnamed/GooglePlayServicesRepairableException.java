// Stand-in for Play services' GooglePlayServicesRepairableException: Play services needs an update or to be enabled.
package unnamed;

import android.content.Intent;

/** Play services is present but must be repaired first; intent leads the user to the fix. */
public class GooglePlayServicesRepairableException extends Exception {
    public final int connectionStatusCode;
    public final Intent intent;

    public GooglePlayServicesRepairableException(int connectionStatusCode, String message, Intent intent) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
        this.intent = intent;
    }
}
