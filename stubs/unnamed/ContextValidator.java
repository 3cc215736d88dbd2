// Stands in for Play services' check of the app calling the auth APIs (its package and signature); there are no Play services here.
package unnamed;

import android.content.Context;

/** Checks the calling app before an auth call. */
public final class ContextValidator {
    private ContextValidator() {}

    /** Fails for a context without a package; off-device nothing else can be checked. */
    public static void validate(Context context) {
        if (context.getPackageName() == null) {
            throw new SecurityException("Calling package unknown");
        }
    }
}
