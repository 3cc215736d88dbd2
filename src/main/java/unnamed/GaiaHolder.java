package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** The device's Google (Gaia) accounts, as AccountManager lists them. */
public final class GaiaHolder {
    public static final String ACCOUNT_TYPE = "com.google";

    public final Context context;

    public GaiaHolder(Context context) {
        this.context = context;
    }

    public final Account[] getAccounts() {
        return AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
    }
}
