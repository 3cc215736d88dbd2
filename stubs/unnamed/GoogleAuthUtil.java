// Stands in for Play services' com.google.android.gms.auth.GoogleAuthUtil (Google account tokens); there are no Play services here, so no token is ever given.
package unnamed;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** Google account tokens and accounts. Without Play services every request fails. */
public final class GoogleAuthUtil {
    private GoogleAuthUtil() {}

    /** The log of the auth calls. */
    public static final Logger4 LOGGER = new Logger4("GoogleAuthUtil", "");

    /** The Play services auth service the fallback calls bind to. */
    public static final ComponentName SERVICE =
            new ComponentName("com.google.android.gms", "com.google.android.gms.auth.GetToken");

    /** Checks that Play services of at least minVersion are there: they never are. */
    public static void ensureAvailable(Context context, int minVersion) throws GoogleAuthException {
        throw new GoogleAuthException("Google Play services are not available");
    }

    /** Same check as ensureAvailable. */
    public static void checkVersion(Context context, int minVersion) throws GoogleAuthException {
        ensureAvailable(context, minVersion);
    }

    /** Whether the account-access API of Play services can be called: never here. */
    public static boolean supportsAccessApi(Context context) {
        return false;
    }

    /** Adds the caller's package to the options of a token request. */
    public static void addCallerInfo(Context context, Bundle options) {
        options.putString("androidPackageName", context.getPackageName());
    }

    /** A token of account for scope: never given. */
    public static String getToken(Context context, Account account, String scope, Bundle options)
            throws IOException, GoogleAuthException {
        throw new GoogleAuthException("Google Play services are not available");
    }

    /** The Google accounts on the device, as Play services knows them: not available. */
    public static Account[] getAccounts(Context context)
            throws RemoteException, GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        throw new GooglePlayServicesNotAvailableException(1);
    }

    /** The accounts of type: not available. */
    public static Account[] getAccountsByType(Context context, String type)
            throws RemoteException, GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        throw new GooglePlayServicesNotAvailableException(1);
    }

    /** The Google accounts that have all of features: not available. */
    public static Account[] getAccountsWithFeatures(Context context, String[] features)
            throws IOException, GoogleAuthException {
        throw new GoogleAuthException("Google Play services are not available");
    }

    /** Waits for a Play services call named name; its failure is thrown as ApiCallException. */
    public static Object awaitResult(ListenableFuture task, String name) throws ApiCallException, IOException {
        try {
            return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(task);
        } catch (java.util.concurrent.ExecutionException e) {
            if (e.getCause() instanceof ApiCallException) {
                throw (ApiCallException) e.getCause();
            }
            throw new IOException(name + " failed", e.getCause());
        }
    }

    /** Logs a failed Play services call named name; the caller then takes its fallback path. */
    public static void handleApiException(ApiCallException e, String name) {
        LOGGER.warn("GoogleAuthUtil", new Object[] {name + " failed: " + e.getMessage()});
    }

    /** Runs call against the service: Play services cannot be bound here. */
    public static Object runWithService(Context context, ComponentName service, AuthServiceCall call)
            throws IOException, GoogleAuthException {
        throw new GoogleAuthException("Google Play services are not available");
    }
}
