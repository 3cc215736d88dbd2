// Stand-in for Play services' GoogleApiAvailability; Play services is never installed here, so every check reports it missing.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Tells whether Play services of at least a given version is usable, and how to fix it if not. */
public class AvailabilityChecker {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    /** The shared checker (GoogleApiAvailability.getInstance()). */
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    /** SUCCESS when usable; here always SERVICE_MISSING. */
    public int checkAvailability(Context context, int minVersion) {
        return SERVICE_MISSING;
    }

    /** Same as checkAvailability. */
    public int isAvailable(Context context, int minVersion) {
        return checkAvailability(context, minVersion);
    }

    /** An intent that leads the user to install Play services from the store; null for SUCCESS. */
    public Intent getErrorResolution(Context context, int errorCode, String tag) {
        if (errorCode == SUCCESS) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"))
                .setPackage("com.android.vending")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }
}
