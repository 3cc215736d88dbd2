package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Watches the device's accounts for its listener (the AccountWatcher that FACTORY makes): while
 * started, its AccountsChangedReceiver receives the system's accounts-changed broadcast, reloads
 * the accounts (oAuthSignIn) and hands them here, and they are handed on to the listener.
 */
public final class AccountsBroadcastWatcher implements AccountWatcher, OnAccountsUpdateListener {
    public static final AccountWatcherFactory FACTORY = AccountsBroadcastWatcher::new;

    private final Context context;
    private final OnAccountsUpdateListener listener;
    private final AccountsChangedReceiver receiver;

    public AccountsBroadcastWatcher(Context context, AsyncProvider oAuthSignIn, OnAccountsUpdateListener listener) {
        this.context = context;
        this.listener = listener;
        this.receiver = new AccountsChangedReceiver(this, oAuthSignIn);
    }

    @Override
    public void start() {
        context.registerReceiver(receiver, new IntentFilter(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION));
    }

    @Override
    public void stop() {
        context.unregisterReceiver(receiver);
    }

    @Override
    public void onAccountsUpdated(Account[] accounts) {
        listener.onAccountsUpdated(accounts);
    }
}
