package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches the Google accounts on this device (AccountManager, type com.google), for the activity
 * peer to decide whether the user must sign in first. Keeps the account source and analytics
 * logger it was made with for the peer.
 */
public final class AccountFetcher {
  public static final String ACCOUNT_TYPE = "com.google";

  public final Context context;
  public final AnalyticsLogger logger;
  public final AccountSource accountSource;
  /** An optional extra source of accounts, absent unless a module contributes one. */
  public final Object extraAccounts;

  AccountFetcher(Context context, AnalyticsLogger logger, AccountSource accountSource, Object extraAccounts) {
    this.context = context;
    this.logger = logger;
    this.accountSource = accountSource;
    this.extraAccounts = extraAccounts;
  }

  /** The device's Google accounts, now. */
  public ImmutableList<Account> accounts() {
    return ImmutableList.copyOf(AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE));
  }

  /** The device's Google accounts, as a future that is already done. */
  public ListenableFuture<ImmutableList<Account>> fetchAccounts() {
    try {
      return Futures.immediateFuture(accounts());
    } catch (RuntimeException e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  public boolean hasAccounts() {
    return !accounts().isEmpty();
  }

  /** The device account with that name, or null. */
  public Account find(String name) {
    for (Account account : accounts()) {
      if (account.name.equals(name)) {
        return account;
      }
    }
    return null;
  }
}
