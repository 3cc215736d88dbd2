/*
 * Builds an AccountFetcher, passing the other arguments through unchanged but keeping only the
 * application context of the given context.
 */
package unnamed;

import android.content.Context;

/** Makes the activity's AccountFetcher. */
public final class AccountFetchers {
  private AccountFetchers() {}

  public static AccountFetcher create(
      Context context, AnalyticsLogger logger, AccountSource accountSource, Object extraAccounts) {
    // A null context throws NullPointerException here, before any fetcher is made.
    return new AccountFetcher(context.getApplicationContext(), logger, accountSource, extraAccounts);
  }
}
