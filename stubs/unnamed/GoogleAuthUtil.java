// Stands in for Play services' com.google.android.gms.auth.GoogleAuthUtil (Google account tokens); there are no Play services here, so no token is ever given.
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/** Google account tokens. Without Play services every request fails. */
public final class GoogleAuthUtil {
    private GoogleAuthUtil() {}

    /** Checks that Play services of at least minVersion are there: they never are. */
    public static void ensureAvailable(Context context, int minVersion) throws GoogleAuthException {
        throw new GoogleAuthException("Google Play services are not available");
    }

    /** A token of account for scope: never given. */
    public static String getToken(Context context, Account account, String scope, Bundle options)
            throws IOException, GoogleAuthException {
        throw new GoogleAuthException("Google Play services are not available");
    }
}
