// Stands in for Play services' list of auth API features a call needs; no service checks them off-device.
package unnamed;

import com.google.android.gms.common.Feature;

/** The auth API features the app's calls require. */
public final class FeatureList {
    private FeatureList() {}

    public static final Feature ACCOUNTS_ACCESS = new Feature("google_auth_service_accounts", 2L);
    public static final Feature ACCOUNT_NAME = new Feature("google_auth_service_account_name", 1L);
    public static final Feature CLEAR_TOKEN = new Feature("google_auth_service_token", 3L);
}
