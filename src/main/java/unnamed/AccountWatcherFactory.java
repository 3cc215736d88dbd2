/*
 * Factory contract that builds an AccountWatcher from a context, an async provider and an
 * account-update listener.
 */
package unnamed;

import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

public interface AccountWatcherFactory {
    AccountWatcher createWatcher(Context context, AsyncProvider oAuthSignIn, OnAccountsUpdateListener listener);
}
